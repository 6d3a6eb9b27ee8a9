/*
 * Widget receiver whose b() returns a new CalendarWidget, which schedules the midnight widget
 * update in onEnabled and calls cancelMidnightUpdateIfUnused in onDisabled, each after the
 * superclass call. On update, it launches one coroutine per widget ID, each running a
 * WidgetUpdateTask built from that ID, this receiver and the context.
 */
package cz.bramenex.switchbuddy.feature.widget.system

import Ee.d_2
import P2.W_2
import P2.d0_2
import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.GlanceAppWidget
import app.ui2.cancelMidnightUpdateIfUnused
import app.ui2.scheduleMidnightWidgetUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import zb.CalendarWidget
import zb.WidgetUpdateTask

class CalendarWidgetReceiver : d0_2(), CoroutineScope {

    override fun b(): GlanceAppWidget = CalendarWidget()

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        scheduleMidnightWidgetUpdate(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        cancelMidnightUpdateIfUnused(context)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        for (appWidgetId in appWidgetIds) {
            // The ID check runs before each launch. An ID the widget manager does not know throws
            // and ends the loop: coroutines already launched for earlier IDs keep running, and
            // later IDs get none.
            if (W_2(context).b.getAppWidgetInfo(appWidgetId) == null) throw IllegalArgumentException("Invalid AppWidget ID.")
            val options = AppWidgetId(appWidgetId)
            launch(d_2.Y, block = WidgetUpdateTask(options, this@CalendarWidgetReceiver, context))
        }
    }

}
