package app

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The More tab's settings screen, the theme chooser, the subscription and promo-code screens it leads to. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theMoreTabShowsTheSettingsItems() {
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        assertTrue(screen.click("More"))
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Settings", "Appearance", "Theme", "App icon", "App", "Rate the app", "eShop country", "Send feedback",
            "Platforms", "Subscription", "Language", "App language",
        )))
    }
}
