/*
 * Drives the main activity's bottom bar under Robolectric. Each test calls useBackendStandIn,
 * launches with ACTION_MAIN, clicks tabs by their text and uses selected to check that exactly one
 * of the four tabs is marked. The second test also covers a screen opened from More, and the last
 * reads the window's status bar colour once the screen has settled.
 */
package app

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    @After
    fun tearDown() = closeScreens()

    /**
     * Filtering this list by selected gives exactly the marked tabs, so each assertEquals against
     * a one-item list also proves that no other tab is marked.
     */
    private val tabs = listOf("Games", "Favorites", "Reviews", "More")

    @Test
    fun bottomBarShowsTheFourTabsAndSwitchesOnClick() {
        useBackendStandIn()
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        assertTrue(screen.texts().containsAll(tabs))
        assertEquals(listOf("Games"), tabs.filter { screen.selected(it) })

        assertTrue(screen.click("More"))
        assertEquals(listOf("More"), tabs.filter { screen.selected(it) })

        assertTrue(screen.click("Reviews"))
        assertEquals(listOf("Reviews"), tabs.filter { screen.selected(it) })
    }

    @Test
    fun aScreenOpenedFromMoreMarksMoreAndTheTabsStillSwitch() {
        useBackendStandIn()
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        assertTrue(screen.click("More"))
        // A tap on the tab already shown leaves nothing pending that would undo the next screen.
        assertTrue(screen.click("More"))
        assertTrue(screen.click("Theme"))
        assertTrue(screen.texts().contains("Choose theme"))
        assertEquals(listOf("More"), tabs.filter { screen.selected(it) })

        assertTrue(screen.click("Games"))
        assertEquals(listOf("Games"), tabs.filter { screen.selected(it) })
        assertTrue(screen.click("More"))
        assertTrue(screen.click("Theme"))
        // Tapping More while its Theme screen is shown returns to More's own list, which still has
        // the Theme entry but no longer shows the Choose theme title.
        assertTrue(screen.click("More"))
        assertTrue(screen.texts().contains("Theme"))
        assertTrue(!screen.texts().contains("Choose theme"))
    }

    @Test
    fun themeColoursTheStatusBarWithTheDefaultThemesPrimary() {
        useBackendStandIn()
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        screen.idle()
        // 0xFF6750A4 is a Long literal beyond Int range, so toInt keeps the same 32 ARGB bits for
        // the comparison with the Int colour.
        @Suppress("DEPRECATION")
        assertEquals(0xFF6750A4.toInt(), screen.activity.window.statusBarColor)
    }
}
