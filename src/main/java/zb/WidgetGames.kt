package zb

import android.content.Context
import android.content.Intent
import app.MainActivity
import app.games2.GameFetcher
import app.prefs.GameStore
import app.result.successOrNull
import common.toGame
import cz.bramenex.switchbuddy.feature.games.model.Game
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** A favourite game as stored by GameStore, else fetched (and stored) through the repository. */
internal suspend fun KoinComponent.widgetGame(id: Long): Game? =
    get<GameStore>().loadGame(id) ?: get<GameFetcher>().fetchGame(id).successOrNull()?.toGame()

/** The app started with a widget's extra, which DeepLinkHandler reads. */
internal fun openApp(context: Context, extras: Intent.() -> Unit): Intent =
    Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply(extras)
