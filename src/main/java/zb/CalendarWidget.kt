/*
 * Renders a home-screen Glance widget listing the stored favourite games released today or later,
 * soonest first. Each game comes from widgetGame, which falls back to a fetch when no game is
 * stored. The games and their ids are computed before provideContent. The title and each row start
 * MainActivity with a "gameIds" extra.
 */
package zb

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.Text
import app.R
import app.prefs.GameStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.text.DateFormat
import java.util.Calendar

/**
 * The calendar widget: the favourite games released from today on, by release date; a row opens
 * that game, the title the list of them all.
 */
class CalendarWidget : GlanceAppWidget(), KoinComponent {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Today is cut to local midnight, and before() is strict, so a game dated any time today
        // still shows.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.time
        // Ids with no stored or fetched game, and games with no release date, drop out here.
        val games = get<GameStore>().getAllCategoryGames().mapNotNull { widgetGame(it) }
            .mapNotNull { game -> game.firstReleaseDate.date?.takeIf { !it.before(today) }?.let { it to game } }
            .sortedBy { it.first }
        // For example, games 12 and 34 give "12;34". With no games it is an empty string.
        val ids = games.joinToString(";") { it.second.id.toString() }
        provideContent {
            Column(GlanceModifier.fillMaxSize().background(Color.White).padding(8.dp)) {
                // The title opens the app with every listed id, while a row passes only its own
                // id.
                Text(context.getString(R.string.widget_calendar_title), GlanceModifier.clickable(actionStartActivity(openApp(context) { putExtra("gameIds", ids) })))
                if (games.isEmpty()) Text(context.getString(R.string.widget_calendar_empty))
                games.forEach { (date, game) ->
                    Row(GlanceModifier.clickable(actionStartActivity(openApp(context) { putExtra("gameIds", game.id.toString()) }))) {
                        // The short date format of the default locale, followed by two spaces
                        // before the name.
                        Text(DateFormat.getDateInstance(DateFormat.SHORT).format(date) + "  ")
                        Text(game.name)
                    }
                }
            }
        }
    }
}
