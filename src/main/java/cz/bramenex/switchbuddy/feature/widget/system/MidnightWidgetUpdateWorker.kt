/*
 * WorkManager coroutine worker whose doWork passes a new GameWidget, then a new CalendarWidget,
 * then each element of w_2.T to o_2.b with the worker's context, and returns whatever t_2.a()
 * gives.
 */
package cz.bramenex.switchbuddy.feature.widget.system

import O4.t_2
import Tc.w_2
import app.ui2.o_2
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import zb.CalendarWidget
import zb.GameWidget

class MidnightWidgetUpdateWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        o_2.b(GameWidget(), context)
        o_2.b(CalendarWidget(), context)
        for (widget in w_2.T) {
            o_2.b(widget, context)
        }

        return t_2.a()
    }

}
