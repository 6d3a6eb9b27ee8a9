package app

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @Test
    fun startsAndShowsContent() {
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        assertTrue(screen.texts().isNotEmpty())
    }
}
