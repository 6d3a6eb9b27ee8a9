package zb

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope

/** The update of one widget of a receiver: its widget drawn again for that id. */
class WidgetUpdateTask(
    private val glanceId: GlanceId,
    private val receiver: GlanceAppWidgetReceiver,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = receiver.glanceAppWidget.update(context, glanceId)
}
