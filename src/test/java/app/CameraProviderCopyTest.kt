/*
 * Checks that the future from getDataStore ends the way CameraX's
 * ProcessCameraProvider.getInstance does. Either both yield the same provider instance, or both
 * fail, with the copy's exception wrapping the library's message as its cause. Each future is
 * driven by idling the main looper, and Koin is stopped after the test.
 */
package app

import androidx.camera.lifecycle.ProcessCameraProvider
import app.ui2.getDataStore
import java.util.concurrent.Future
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The copy of CameraX's camera-provider lookup (app/ui2/DataStoreProvider.kt) against the library's. */
@RunWith(RobolectricTestRunner::class)
class CameraProviderCopyTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun <T> outcome(future: Future<T>): Result<T> {
        // At most 200 rounds of idling and 10 ms sleeps let a future that main-thread work
        // completes finish before get() is called.
        repeat(200) { if (!future.isDone) { ShadowLooper.idleMainLooper(); Thread.sleep(10) } }
        return runCatching { future.get() }
    }

    @Test
    fun theCopyGivesTheLibrarysProviderOrItsFailure() {
        val context = RuntimeEnvironment.getApplication()
        val copy = outcome(getDataStore(context))
        val library = runCatching { ProcessCameraProvider.getInstance(context) }.mapCatching { outcome(it).getOrThrow() }
        assertEquals(library.isSuccess, copy.isSuccess)
        // Without a camera implementation configured, both refuse with the library's error.
        if (library.isSuccess) assertSame(library.getOrThrow(), copy.getOrThrow())
        else assertEquals(library.exceptionOrNull()!!.message, copy.exceptionOrNull()!!.cause!!.message)
    }
}
