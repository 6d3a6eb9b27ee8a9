// Bridge: Glance's updateAll (`app.ui2.o_2.b(widget, context)`).
package app.ui2

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.updateAll

object o_2 {
    suspend fun b(widget: GlanceAppWidget, context: Context) = widget.updateAll(context)
}
