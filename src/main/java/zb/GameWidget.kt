package zb

import android.content.Context
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.Text
import androidx.compose.ui.graphics.Color
import app.R
import app.prefs.GameStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.text.DateFormat

/**
 * The game widget: the game chosen for it in the configuration screen, else the first favourite
 * game, with its release date; a tap opens the game's detail.
 */
class GameWidget : GlanceAppWidget(), KoinComponent {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val chosen = getAppWidgetState(context, PreferencesGlanceStateDefinition, id)[GAME_ID]
        val game = (chosen ?: get<GameStore>().getAllCategoryGames().firstOrNull())?.let { widgetGame(it) }
        provideContent {
            val modifier = GlanceModifier.fillMaxSize().background(Color.White).padding(8.dp)
            Column(if (game == null) modifier else modifier.clickable(actionStartActivity(openApp(context) { putExtra("gameId", game.id) }))) {
                Text(game?.name ?: context.getString(R.string.widget_no_game))
                game?.firstReleaseDate?.date?.let { Text(DateFormat.getDateInstance().format(it)) }
            }
        }
    }

    companion object {
        /** The id of the game chosen for one widget, in that widget's Glance state. */
        val GAME_ID = longPreferencesKey("KEY_WIDGET_GAME_ID")
    }
}
