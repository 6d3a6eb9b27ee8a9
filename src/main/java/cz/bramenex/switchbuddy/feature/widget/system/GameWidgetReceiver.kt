/*
 * Receiver for the game widget: b() returns a new GameWidget, onEnabled schedules the midnight
 * update and onDisabled calls cancelMidnightUpdateIfUnused, both after the superclass handling.
 */
package cz.bramenex.switchbuddy.feature.widget.system

import P2.d0_2
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import app.ui2.cancelMidnightUpdateIfUnused
import app.ui2.scheduleMidnightWidgetUpdate
import zb.GameWidget

class GameWidgetReceiver : d0_2() {

    override fun b(): GlanceAppWidget = GameWidget()

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        scheduleMidnightWidgetUpdate(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        cancelMidnightUpdateIfUnused(context)
    }

}
