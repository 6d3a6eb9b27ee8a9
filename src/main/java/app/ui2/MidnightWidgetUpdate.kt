/*
 * Schedules and cancels one WorkManager job that refreshes the home-screen widgets at the next
 * local midnight. Both functions share the unique work name, so at most one such job is pending.
 */
package app.ui2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import cz.bramenex.switchbuddy.feature.widget.system.CalendarWidgetReceiver
import cz.bramenex.switchbuddy.feature.widget.system.GameWidgetReceiver
import cz.bramenex.switchbuddy.feature.widget.system.MidnightWidgetUpdateWorker
import java.util.Calendar
import java.util.concurrent.TimeUnit

const val MIDNIGHT_WIDGET_UPDATE = "MidnightWidgetUpdate"

/** Enqueues the widgets' refresh at the next midnight, keeping one already waiting. */
fun scheduleMidnightWidgetUpdate(context: Context) {
    // Takes tomorrow's date with the time cleared. At 22:30 this gives 00:00 in 1.5 hours, so the
    // delay below is 5,400,000 ms.
    val midnight = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, 1)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
    val request = OneTimeWorkRequestBuilder<MidnightWidgetUpdateWorker>()
        .setInitialDelay(midnight.timeInMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
        .build()
    // KEEP drops this request while one with the same name is still waiting, so repeated calls
    // don't push the refresh back.
    WorkManager.getInstance(context).enqueueUniqueWork(MIDNIGHT_WIDGET_UPDATE, ExistingWorkPolicy.KEEP, request)
}

/** Cancels the midnight refresh when no game or calendar widget is left. */
fun cancelMidnightUpdateIfUnused(context: Context) {
    val manager = AppWidgetManager.getInstance(context)
    val used = listOf(GameWidgetReceiver::class.java, CalendarWidgetReceiver::class.java).any {
        manager.getAppWidgetIds(ComponentName(context, it)).isNotEmpty()
    }
    // Cancels only when neither receiver has a placed widget.
    if (!used) WorkManager.getInstance(context).cancelUniqueWork(MIDNIGHT_WIDGET_UPDATE)
}
