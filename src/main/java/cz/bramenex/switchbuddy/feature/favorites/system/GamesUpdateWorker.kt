/*
 * Background WorkManager job that asks the count service for a number, but only when notifications
 * are enabled, during daytime hours and at most once every four hours, then refreshes two Glance
 * widget types. doWork runs fetchGamesIfAllowed first and passes whether the count was positive to
 * updateWidgets. It maps success to success and failure to retry. Both helpers share timestamps
 * stored in GameStore preferences.
 */
package cz.bramenex.switchbuddy.feature.favorites.system

import android.app.NotificationManager
import android.content.Context
import android.text.format.DateUtils
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import errors.ApiError
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.prefs.GameStore
import result.ApiResult
import result.ApiSuccess
import result.Failure
import updates.GameCountUpdateService
import util.logDebug
import util.onSuccess
import widgets.WidgetUpdateFinish
import widgets.WidgetUpdateStart
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class GamesUpdateWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters), KoinComponent {

    private val updateService: GameCountUpdateService by inject()
    private val gameStore: GameStore by inject()

    override suspend fun doWork(): ListenableWorker.Result {
        logDebug("GamesUpdateWorker") { "Games update started" }
        val result = fetchGamesIfAllowed()

        // A missing value counts as zero, so the widget refresh is forced only when the count is
        // above zero.
        updateWidgets((result.value() ?: 0) > 0)

        // Every Failure, including disabled notifications, asks WorkManager to reschedule the job
        // under its backoff policy.
        return when (result) {
            is ApiSuccess -> ListenableWorker.Result.success()
            is Failure -> ListenableWorker.Result.retry()
        }
    }

    private suspend fun fetchGamesIfAllowed(): ApiResult<Int> {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationsAllowed = notificationManager.areNotificationsEnabled()
        val now = Date()

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = now.time
        // Games are only fetched between 9:00 and 21:59
        val isDaytime = with(calendar.get(Calendar.HOUR_OF_DAY)) { this in 9..21 }
        // The default of 0 means a run with no stored time is never treated as recent.
        val lastUpdate = gameStore.prefs.getLong("KEY_LAST_GAMES_UPDATE", 0L)
        // Example: a last update at 10:00 counts as recent up to and including 14:00.
        val gamesWereRecentlyUpdated =
            lastUpdate + TimeUnit.HOURS.toMillis(4) >= System.currentTimeMillis()

        // Checks run in order, and only disabled notifications report a failure; night hours and a
        // recent update count as success with zero.
        return when {
            !notificationsAllowed -> {
                logDebug("GamesUpdateWorker") { "Notifications are disabled" }
                Failure(ApiError(message = "Not disturb mode is active"), null)
            }

            !isDaytime -> {
                logDebug("GamesUpdateWorker") { "Outside of daytime hours" }
                ApiSuccess(0)
            }

            gamesWereRecentlyUpdated -> {
                logDebug("GamesUpdateWorker") { "Games were updated recently" }
                ApiSuccess(0)
            }

            else -> {
                logDebug("GamesUpdateWorker") { "Fetching games" }
                val result = updateService.fetchCount()
                // The time is stored only after success, so a failed fetch does not block the next
                // attempt for four hours.
                result.onSuccess {
                    gameStore.prefs.edit().putLong("KEY_LAST_GAMES_UPDATE", System.currentTimeMillis()).apply()
                }
                result
            }
        }
    }

    private suspend fun updateWidgets(favoriteGamesReleaseToday: Boolean) {
        val lastWidgetUpdateTime = gameStore.prefs.getLong("KEY_LAST_WIDGETS_UPDATE", 0L)

        // Widgets refresh at most once per day unless the count is positive, which refreshes them
        // on every run.
        if (!favoriteGamesReleaseToday && DateUtils.isToday(lastWidgetUpdateTime)) return

        logDebug("GamesUpdateWorker") { "Updating widgets" }

        WidgetUpdateStart().updateAll(context)
        WidgetUpdateFinish().updateAll(context)
        // The time is stored after both widget types are updated.
        gameStore.prefs.edit().putLong("KEY_LAST_WIDGETS_UPDATE", System.currentTimeMillis()).apply()
    }
}
