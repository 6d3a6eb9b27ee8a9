/*
 * Checks the home-screen widgets and the favourite-games worker under Robolectric: what the Glance
 * widgets render, how the receivers schedule and cancel the midnight refresh, what the
 * configuration activity returns, and how GamesUpdateWorker behaves by local hour and notification
 * state. setUp installs a WorkManagerImpl as the delegate, and runGamesUpdate enqueues the worker
 * and polls until it finishes or is queued for a retry. localHour shifts the default time zone to
 * set the local hour, and tearDown puts the saved zone back and stops Koin.
 */
package app

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.prefs.GameStore
import app.ui2.FavoriteCategory
import app.ui2.MIDNIGHT_WIDGET_UPDATE
import cz.bramenex.switchbuddy.feature.favorites.system.GAMES_UPDATE_WORK
import cz.bramenex.switchbuddy.feature.favorites.system.GamesUpdateWorker
import cz.bramenex.switchbuddy.feature.widget.system.CalendarWidgetReceiver
import cz.bramenex.switchbuddy.feature.widget.system.GameWidgetConfigActivity
import cz.bramenex.switchbuddy.feature.widget.system.GameWidgetReceiver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.compose
import zb.GameWidgetConfiguration
import java.util.TimeZone
import java.util.UUID

/** The widgets' receivers, configuration and midnight refresh, and the favourite games' update worker. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    /**
     * A getter, so each use reads the current application object.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built, so tearDown can undo localHour's change.
     */
    private val zone = TimeZone.getDefault()
    private lateinit var workManager: WorkManager

    @Before
    fun setUp() {
        // Installed as the delegate, so the receivers, the worker and the test all see this one
        // instance.
        workManager = WorkManagerImpl(context, Configuration.Builder().build()).also { WorkManagerImpl.setDelegate(it) }
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        stopKoin()
    }

    /** Sets the default zone to one where the local hour is now [hour]. */
    private fun localHour(hour: Int) {
        // The current UTC hour from epoch milliseconds.
        val utc = (System.currentTimeMillis() / 3_600_000 % 24).toInt()
        // The offset is brought into 0..23, and below it values above 14 turn negative, since
        // zones run from -12 to +14. For example, UTC hour 20 and hour 3 give -17, then 7, so
        // GMT+07:00; UTC hour 5 and hour 3 give 22, turned into -2, so GMT-02:00.
        val offset = ((hour - utc) % 24 + 24) % 24
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format(if (offset > 14) offset - 24 else offset)))
    }

    private fun runGamesUpdate(): WorkInfo {
        val request = OneTimeWorkRequestBuilder<GamesUpdateWorker>().build()
        // result.get() blocks until the enqueue is stored, so finished can look the work up by id.
        workManager.enqueue(request).result.get()
        return finished(request.id)
    }

    private fun finished(id: UUID): WorkInfo {
        // Up to 200 polls 50 ms apart, about 10 s, idling the main looper each round.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val info = workManager.getWorkInfoById(id).get()!!
            // A retried worker goes back to ENQUEUED instead of finishing, so an enqueued state
            // after at least one attempt also ends the wait; without it the retry test would reach
            // the error.
            if (info.state.isFinished || info.runAttemptCount > 0 && info.state == WorkInfo.State.ENQUEUED) return info
            Thread.sleep(50)
        }
        error("work $id did not finish")
    }

    /**
     * State of the single work under MIDNIGHT_WIDGET_UPDATE, or null when none is scheduled.
     */
    private fun midnightWork() = workManager.getWorkInfosForUniqueWork(MIDNIGHT_WIDGET_UPDATE).get().singleOrNull()?.state

    /** The stand-in backend, the game 1001 as a favourite, and the framework's clock (DateUtils) at the real time. */
    private fun favourite(): GameStore {
        useBackendStandIn()
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // 1001 is stored as the only wishlist game, and the returned store lets callers replace
        // that list.
        return GlobalContext.get().get<GameStore>().apply { saveCategoryGames(FavoriteCategory.WISHLIST, arrayListOf(1001L)) }
    }

    /** The texts that [receiver]'s widget, placed as [widgetId], shows (its RemoteViews applied). */
    @OptIn(ExperimentalGlanceApi::class)
    private fun widgetTexts(receiver: GlanceAppWidgetReceiver, widgetId: Int): List<String> {
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(context, receiver.javaClass) }
        // Registers the widget id with the receiver as its provider in the shadow
        // AppWidgetManager, so the id counts as placed.
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(widgetId, info)
        val views = runBlocking {
            // Renders the widget to RemoteViews at a fixed 250 by 180 dp without a real host.
            receiver.glanceAppWidget.compose(context, GlanceAppWidgetManager(context).getGlanceIdBy(widgetId), size = DpSize(250.dp, 180.dp))
        }
        // Depth-first walk that collects each TextView's text in child order; other leaf views add
        // nothing.
        fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        // apply inflates the RemoteViews into real views under a FrameLayout parent so the walk
        // can read them.
        return texts(views.apply(context, FrameLayout(context)))
    }

    @Test
    fun theGameWidgetShowsTheFavouriteGameWithItsReleaseDate() {
        favourite()
        val texts = widgetTexts(GameWidgetReceiver(), 3)
        // The name comes first and exactly one more text follows, expected to be the release date.
        assertEquals("Lantern Harbor", texts.first())
        assertEquals(2, texts.size)
    }

    @Test
    fun theCalendarWidgetListsTheFavouritesStillToComeByReleaseDate() {
        // Three favourites in mixed order. The filter keeps only these names, so the check covers
        // both that Lantern Harbor is left out and that the other two come in release order.
        favourite().saveCategoryGames(FavoriteCategory.WISHLIST, arrayListOf(1031L, 1001L, 1030L))
        val texts = widgetTexts(CalendarWidgetReceiver(), 4)
        assertEquals(listOf("Nova Outpost", "Orbit Odyssey"), texts.filter { it in listOf("Nova Outpost", "Orbit Odyssey", "Lantern Harbor") })
    }

    @Test
    fun theAppStartSchedulesTheGamesUpdateHourly() {
        // With the delegate cleared, getInstance falls back to the instance set up when the app
        // started.
        WorkManagerImpl.setDelegate(null)
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(GAMES_UPDATE_WORK).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // 3,600,000 ms is one hour.
        assertEquals(3_600_000L, work.periodicityInfo?.repeatIntervalMillis)
    }

    @Test
    fun inDaytimeTheWorkerUpdatesTheFavouritesAtMostEveryFourHours() {
        val store = favourite()
        localHour(12)
        assertEquals(WorkInfo.State.SUCCEEDED, runGamesUpdate().state)
        assertEquals("Lantern Harbor", store.loadGame(1001)?.name)
        val fetchedAt = store.prefs.getLong("KEY_LAST_GAMES_UPDATE", 0)
        assertTrue(System.currentTimeMillis() - fetchedAt in 0..60_000)
        assertTrue(store.prefs.getLong("KEY_LAST_WIDGETS_UPDATE", 0) >= fetchedAt)

        // The cached detail is removed and the worker run again; the unchanged fetch time and the
        // empty cache show the second run fetched nothing.
        store.prefs.edit().remove("KEY_GAME_DETAIL_1001").commit()
        assertEquals(WorkInfo.State.SUCCEEDED, runGamesUpdate().state)
        assertEquals(fetchedAt, store.prefs.getLong("KEY_LAST_GAMES_UPDATE", 0))
        assertNull(store.loadGame(1001))
    }

    @Test
    fun atNightTheWorkerFetchesNothingButRefreshesTheWidgetsOnceADay() {
        val store = favourite()
        // 3 a.m. local time: nothing is fetched or cached, but the widget refresh time is written.
        localHour(3)
        assertEquals(WorkInfo.State.SUCCEEDED, runGamesUpdate().state)
        assertFalse(store.prefs.contains("KEY_LAST_GAMES_UPDATE"))
        assertNull(store.loadGame(1001))
        assertTrue(store.prefs.contains("KEY_LAST_WIDGETS_UPDATE"))
    }

    @Test
    fun withNotificationsDisabledTheWorkerAsksForARetry() {
        val store = favourite()
        localHour(12)
        // With notifications off the worker asks for a retry: ENQUEUED again after one attempt,
        // with no fetch time written.
        shadowOf(context.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val info = runGamesUpdate()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertEquals(1, info.runAttemptCount)
        assertFalse(store.prefs.contains("KEY_LAST_GAMES_UPDATE"))
    }

    @Test
    fun theFirstWidgetPlacedSchedulesTheMidnightRefreshAndTheLastRemovedCancelsIt() {
        // ENABLED is sent when this receiver's first widget is placed and DISABLED when its last
        // is removed; with no other widget bound, DISABLED cancels the midnight work.
        GameWidgetReceiver().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))
        assertEquals(WorkInfo.State.ENQUEUED, midnightWork())
        GameWidgetReceiver().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED))
        assertEquals(WorkInfo.State.CANCELLED, midnightWork())
    }

    @Test
    fun removingTheLastGameWidgetKeepsTheRefreshWhileACalendarWidgetRemains() {
        val calendar = AppWidgetProviderInfo().apply { provider = ComponentName(context, CalendarWidgetReceiver::class.java) }
        // A calendar widget stays bound under id 5, so the game receiver's DISABLED must leave the
        // midnight work enqueued.
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(5, calendar)
        CalendarWidgetReceiver().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))
        GameWidgetReceiver().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED))
        assertEquals(WorkInfo.State.ENQUEUED, midnightWork())
    }

    @Test
    fun theConfigurationActivityFinishesWithTheWidgetIdOfTheChosenGame() {
        favourite()
        val game = AppWidgetProviderInfo().apply { provider = ComponentName(context, GameWidgetReceiver::class.java) }
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(7, game)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        // setup takes the activity through create, start and resume, with the configure intent for
        // widget id 7.
        val activity = Robolectric.buildActivity(GameWidgetConfigActivity::class.java, intent).setup().get()

        val viewModel = GlobalContext.get().get<GameWidgetConfiguration>()
        // Choosing the only favourite must finish the activity with RESULT_OK and the same widget
        // id in its result intent.
        runBlocking { viewModel.choose(viewModel.games().single()) }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(7, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertTrue(activity.isFinishing)
        assertNotNull(viewModel.activityReference)
    }
}
