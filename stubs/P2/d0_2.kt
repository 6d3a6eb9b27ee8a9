// Bridge: Glance's GlanceAppWidgetReceiver (`P2.d0_2`), whose widget getter is named `b()`.
package P2

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

abstract class d0_2 : GlanceAppWidgetReceiver() {
    abstract fun b(): GlanceAppWidget
    override val glanceAppWidget: GlanceAppWidget get() = b()
}
