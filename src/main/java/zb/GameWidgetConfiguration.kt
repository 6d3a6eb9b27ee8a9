package zb

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import app.prefs.GameStore
import cz.bramenex.switchbuddy.feature.games.model.Game
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.lang.ref.WeakReference

/** The game widget's configuration: the favourite games to choose from and the choice. */
class GameWidgetConfiguration : KoinComponent {

    /** The configuration activity, held weakly. */
    var activityReference: WeakReference<Activity>? = null

    suspend fun games(): List<Game> = get<GameStore>().getAllCategoryGames().mapNotNull { widgetGame(it) }

    /** Stores [game] for the widget the activity configures, draws it and finishes with RESULT_OK. */
    suspend fun choose(game: Game) {
        val activity = activityReference?.get() ?: return
        val widgetId = activity.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val glanceId = GlanceAppWidgetManager(activity).getGlanceIdBy(widgetId)
        updateAppWidgetState(activity, glanceId) { it[GameWidget.GAME_ID] = game.id }
        GameWidget().update(activity, glanceId)
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        activity.finish()
    }
}
