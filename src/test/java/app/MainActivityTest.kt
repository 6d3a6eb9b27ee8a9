/*
 * Launches the main activity with a plain ACTION_MAIN intent under Robolectric with native
 * graphics, and checks that the first screen shows at least one text.
 */
package app

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @After
    fun tearDown() = closeScreens()

    @Test
    fun startsAndShowsContent() {
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        assertTrue(screen.texts().isNotEmpty())
    }
}
