// Bridge: Glance's GlanceAppWidgetManager (`P2.W_2`) as far as its inlined getGlanceIdBy reads it:
// `b` = its AppWidgetManager, the one AppWidgetManager.getInstance gives it.
package P2

import android.appwidget.AppWidgetManager
import android.content.Context

class W_2(context: Context) {
    val b: AppWidgetManager = AppWidgetManager.getInstance(context)
}
