/*
 * Runs DispatchRunnable beside WorkManager's StopWorkRunnable on the same processor and token and
 * requires their log lines under the WM-StopWorkRunnable tag to be identical. It then checks
 * DispatchRunnable's other form, built on a view. Koin is stopped after each test.
 */
package app

import android.util.Log
import android.view.View
import androidx.work.Logger
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.StopWorkRunnable
import com.google.android.gms.internal.ads.Fj
import com.google.android.gms.internal.ads.gj
import dispatch.DispatchRunnable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The merged stop-work runnable (dispatch/DispatchRunnable.kt) against WorkManager's StopWorkRunnable. */
@RunWith(RobolectricTestRunner::class)
class StopWorkCopyTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun stopLogs() = ShadowLog.getLogsForTag("WM-StopWorkRunnable").map { it.msg }

    @Test
    fun stoppingWorkThatDoesNotRunAnswersAsWorkManagerDoes() {
        // Lowers WorkManager's log level to debug, so the stop-result line reaches ShadowLog.
        Logger.setLogger(Logger.LogcatLogger(Log.DEBUG))
        val processor = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).processor
        val token = StartStopToken(WorkGenerationalId("sync", 0))
        // Both foreground values are tried, and the logs are cleared first so each round compares
        // only its own two lines.
        for (foreground in listOf(false, true)) {
            ShadowLog.clear()
            StopWorkRunnable(processor, token, foreground, 1).run()
            DispatchRunnable(P4.e_2(processor), token, foreground, 1).run()
            // Destructuring takes the first two messages, the library's first because it ran
            // first; fewer than two throws.
            val (library, copy) = stopLogs()
            // No work named sync is running, so the processor reports false.
            assertEquals("StopWorkRunnable for sync; Processor.stopWork = false", library)
            assertEquals(library, copy)
        }
    }

    @Test
    fun aCustomGestureClickReachesTheAdOnlyWithItsView() {
        val view = View(RuntimeEnvironment.getApplication())
        val ad = gj()
        DispatchRunnable(ad, view, true, 3).run()
        // Before ad.u is set, the run records no click.
        assertTrue(ad.l.clicks.isEmpty())
        ad.u = Fj()
        DispatchRunnable(ad, view, true, 3).run()
        // After ad.u is set, exactly one click is recorded, holding the view, the flag and the
        // number passed in at these positions.
        assertEquals(listOf(view, null, null, null, true, null, 3), ad.l.clicks.single())
    }
}
