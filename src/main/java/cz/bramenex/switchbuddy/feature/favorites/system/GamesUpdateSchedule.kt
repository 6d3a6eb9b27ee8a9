package cz.bramenex.switchbuddy.feature.favorites.system

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

const val GAMES_UPDATE_WORK = "GamesUpdateWorker"

/**
 * Runs GamesUpdateWorker every hour from an hour after the app starts, keeping a schedule already
 * there; the worker itself fetches at most every 4 hours between 9:00 and 21:59.
 */
fun scheduleGamesUpdate(context: Context) {
    val request = PeriodicWorkRequestBuilder<GamesUpdateWorker>(1, TimeUnit.HOURS).setInitialDelay(1, TimeUnit.HOURS).build()
    WorkManager.getInstance(context).enqueueUniquePeriodicWork(GAMES_UPDATE_WORK, ExistingPeriodicWorkPolicy.KEEP, request)
}
