package app

import android.content.Intent
import androidx.activity.compose.setContent
import app.details.showScreen
import app.promo.PromotionalViewModel
import app.result.ApiSuccess
import org.junit.After
import org.junit.Assert.assertFalse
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

    @Test
    fun thePromoCodeScreenActivatesTheCodeWithTheBackend() {
        useBackendStandIn()
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        screen.activity.setContent { showScreen("WELCOME2024") }
        assertTrue(screen.texts().containsAll(listOf("Promo code", "Activate")))
        assertTrue(screen.click("Activate"))
        val store = screen.activity.viewModelStore
        val vm = store.keys().map { store[it] }.filterIsInstance<PromotionalViewModel>().single()
        repeat(100) { if (!vm.currentState().isLoading) return@repeat; screen.idle() }
        assertFalse(vm.currentState().isLoading)
        assertTrue(vm.currentState().result is ApiSuccess)
    }
}
