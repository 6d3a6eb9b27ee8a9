/*
 * Turns one single-argument callback into one of thirty behaviours, chosen by the caseIndex fixed
 * at construction, by casting both the argument and the bound receiver to the types that case
 * expects. The cases cover search queries, theme and icon choice, opening games, lists and links,
 * focus search, QR scan results, sharing, viewing and downloading transferred files, and hardware
 * key events. Most cases log an analytics event first, then change view-model state, launch a
 * coroutine through StateViewModel.launch, or ask a router to show a screen. The receiver passed
 * to the constructor must match the type the chosen case casts to, or the cast throws
 * ClassCastException.
 */
package app.ui.adapter

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import app.gallery.state.LoadGameNamesCoroutine
import app.gallery.state.SaveSectionNameCoroutine
import app.gallery.state.SectionStateCopy
import app.gallery.state.SearchViewModel
import app.gamedetail.BestGamesViewModel
import app.gamedetail.GameGenresViewModel
import app.gamedetail.SelectScreenshotAction
import app.gamedetail.GameDetailViewModel
import app.gamedetail.GameListViewModel
import app.gamedetail.GameSearchViewModel
import app.gamedetail.GamesListViewModel
import app.gamedetail.GamesViewModel
import app.gamedetail.RecordRecentGameCoroutine
import app.gamedetail.ToggleFavoriteAction
import app.gamedetail.GameReviewsViewModel
import app.games3.BestGamesByYear
import app.games3.BestGamesByYearKey
import app.games3.GameGenreList
import app.games3.GameModeList
import app.games3.GameScreenshot
import app.games3.GameVideo
import app.games3.GameWebsite
import app.games3.Genre
import app.games3.Review
import app.games3.TitleResId
import app.games3.TitleString
import app.ui.screens.BitFlags
import app.ui.screens.DebugLog
import app.ui2.FileUriProvider
import app.wifi.WifiPatterns
import appicons.IconSetting
import articles.Article
import config.GamesLayoutConfig
import cz.bramenex.switchbuddy.R
import cz.bramenex.switchbuddy.feature.gallery.model.SectionGameName
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.feature.games.model.GameMode
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsParams
import download.DownloadStatus
import favorites.FavoriteCategory
import files.ContextHolder
import focus.FocusDirections
import geometry.ViewRectHelper
import iconsettings.IconSettingState
import iconsettings.IconSettingViewModel
import iconstore.IconContext
import input.KeyEventInfo
import java.util.Calendar
import jobs.ScopeOwner
import keycommands.KeyHandler
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.j_2
import messages.ToastMessage
import navargs.NavArgs
import navhost.Controller
import platform.FocusHostView
import qr.QrResult
import app.lambda.TextInputScope
import textfield.KeyEventDispatcher
import textrange.ValueEquality
import theme.ThemeCatalog
import theme.ThemeColorSet
import themechooser.ChooseThemeViewModel
import tracking.Analytics
import transfer.ConnectState
import transfer.ConnectViewModel
import transfer.DownloadAction
import transfer.QrScanAction
import transfer.TransferFileState
import transfer.TransferViewModel
import viewmodel.StateViewModel
import wrappers.ConsumerWrapper

/**
 * Bound function reference whose target is selected by [caseIndex].
 */
class FunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int
) : j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    /**
     * Cases 21 and 26 return a Boolean and every other case returns Unit. Any caseIndex from 0 to
     * 28 picks its own branch, and any other value, negative ones included, falls to the
     * icon-saving else branch.
     */
    public override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val query = p0 as String
                val vm = this.receiver as SearchViewModel
                // Nothing happens when the query equals the one already in state, so the same text
                // delivered twice starts no second search.
                if (vm.state.value.query != query) {
                    // The query is stored before the empty-or-search decision, so state holds the
                    // new text even when the search is then cancelled or replaced.
                    vm.setState(SectionStateCopy.copy(vm.state.value, query, null, false, 27))
                    // An empty query searches for nothing: any running search is cancelled and the
                    // result list is reset to empty.
                    if (query.length == 0) {
                        vm.searchJob?.cancel(null)
                        vm.searchJob = null
                        vm.setState(SectionStateCopy.copy(
                            vm.state.value, null, emptyList(),
                            false, 7
                        ))
                    } else {
                        // The previous job is cancelled before the new one starts, so a slower
                        // search for an older query is stopped rather than left running beside the
                        // new one.
                        vm.searchJob?.cancel(null)
                        vm.searchJob = null
                        // The new job is kept in searchJob so the next change of query can cancel
                        // it.
                        vm.searchJob = StateViewModel.launch(
                            vm,
                            LoadGameNamesCoroutine(
                                vm,
                                query,
                                null
                            )
                        )
                    }
                }
                return Unit
            }
            1 -> {
                val sectionName = p0 as SectionGameName
                val vm = this.receiver as SearchViewModel
                // The job is not stored, so repeated calls start independent save coroutines that
                // cannot be cancelled from here.
                StateViewModel.launch(
                    vm,
                    SaveSectionNameCoroutine(
                        vm,
                        sectionName,
                        null
                    )
                )
                return Unit
            }
            2 -> {
                val theme = p0 as ThemeColorSet
                val vm = this.receiver as ChooseThemeViewModel
                // The chosen theme's name goes into the event parameters, and the event is logged
                // before the theme is applied.
                Analytics.logEvent(
                    AnalyticsEvent.ChooseTheme.CLICK_CHANGE_THEME,
                    AnalyticsParams(
                        null,
                        theme.name
                    )
                )
                val app = vm.settings
                // The theme is applied for any choice; only the preference write below depends on
                // the theme being free.
                app.setTheme(theme)
                // Only themes in freeThemes are stored under KEY_FREE_THEME.
                if (ThemeCatalog.freeThemes.contains(theme) == true) {
                    app.prefs.edit().putString(
                        "KEY_FREE_THEME",
                        theme.name
                    )
                        .apply()
                }
                return Unit
            }
            3 -> {
                val game = p0 as Game
                val vm = this.receiver as BestGamesViewModel
                // The game id goes into the eighth parameter slot; this logging-then-openGame
                // pattern is repeated in cases 14 and 16 with different events.
                Analytics.logEvent(
                    AnalyticsEvent.BestGames.CLICK_GAME,
                    AnalyticsParams(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        game.id
                    )
                )
                vm.router.openGame(game)
                return Unit
            }
            4 -> {
                val group = p0 as BestGamesByYear
                val vm = this.receiver as BestGamesViewModel
                // yearRouter supplies both the title and key holders, and which one is filled
                // depends on the layout ordinal below.
                val router = vm.yearRouter
                Analytics.logEvent(
                    AnalyticsEvent.BestGames.CLICK_YEAR,
                    null
                )
                val year = group.year
                // The branch depends on the ordinal of the games layout. Ordinal 0 opens a titled list
                // of the year's games, and ordinal 1 opens a keyed list for the year and its
                // count.
                when (GamesLayoutConfig.current.ordinal) {
                    // Arguments are written into the holder before the controller is asked to show
                    // the screen. For a group with year 2020 the title text is "2020" and the list
                    // is the group's games.
                    0 -> {
                        (router.titleHolder.ref as NavArgs).title = TitleString(
                            year.toString(),
                            group.games as ArrayList<Game>
                        )
                        (router.controller as Controller).showTitle()
                    }
                    // The key carries both the year and the group's count, so a group for 2020
                    // with count 15 becomes BestGamesByYearKey(2020, 15).
                    1 -> {
                        (router.keyHolder.ref as NavArgs).key = BestGamesByYearKey(
                            year,
                            group.count
                        )
                        (router.controller as Controller).showKey()
                    }
                }
                // This is also reached when the ordinal is neither 0 nor 1; then no screen opens
                // and only the analytics event has taken effect.
                return Unit
            }
            5 -> {
                // The argument is cast to a list of games without checking its elements; it is
                // passed on as the top-twenty title's content.
                val games = p0 as List<Game>
                val vm = this.receiver as BestGamesViewModel
                Analytics.logEvent(
                    AnalyticsEvent.BestGames.CLICK_TOP_TWENTY,
                    null
                )
                // The title comes from a string resource instead of a plain string, with the list
                // attached.
                val router = vm.topTwentyTarget
                (router.holder.ref as NavArgs).title = TitleResId(
                    R.string.best_games_top_twenty,
                    games
                )
                (router.controller as Controller).showTitle()
                return Unit
            }
            6 -> {
                val game = p0 as Game
                // Selecting a game here only forwards it to gameSelector; no analytics event is
                // logged.
                val vm = this.receiver as GameDetailViewModel
                vm.gameSelector.select(
                    game
                )
                return Unit
            }
            7 -> {
                // The category may be null, and null is passed unchanged into
                // ToggleFavoriteAction.
                val category = p0 as FavoriteCategory?
                val vm = this.receiver as GameDetailViewModel
                StateViewModel.launch(
                    vm,
                    ToggleFavoriteAction(
                        vm,
                        category,
                        null
                    )
                )
                return Unit
            }
            8 -> {
                // Cases 8, 10 and 11 share one shape: log a click event, then open the item's url
                // through the view model's urlOpener.
                val video = p0 as GameVideo
                val vm = this.receiver as GameDetailViewModel
                Analytics.logEvent(
                    AnalyticsEvent.GameDetail.CLICK_VIDEO,
                    null
                )
                vm.urlOpener.open(video.url)
                return Unit
            }
            9 -> {
                val screenshot = p0 as GameScreenshot
                val vm = this.receiver as GameDetailViewModel
                StateViewModel.launch(
                    vm,
                    SelectScreenshotAction(
                        vm,
                        screenshot,
                        null
                    )
                )
                return Unit
            }
            10 -> {
                val website = p0 as GameWebsite
                val vm = this.receiver as GameDetailViewModel
                Analytics.logEvent(
                    AnalyticsEvent.GameDetail.CLICK_WEBSITE,
                    null
                )
                vm.urlOpener.open(website.url)
                return Unit
            }
            11 -> {
                val article = p0 as Article
                val vm = this.receiver as GameDetailViewModel
                Analytics.logEvent(
                    AnalyticsEvent.GameDetail.CLICK_ARTICLE,
                    null
                )
                vm.urlOpener.open(article.url)
                return Unit
            }
            12 -> {
                val genre = p0 as Genre
                val vm = this.receiver as GameGenresViewModel
                // Unlike the game-mode case, opening a genre list logs no analytics event; the key
                // is set before showKey is called.
                val router = vm.transport
                (router.holder.ref as NavArgs).key = GameGenreList(
                    genre
                )
                (router.controller as Controller).showKey()
                return Unit
            }
            13 -> {
                val review = p0 as Review
                // A review click opens its url directly with no analytics event.
                val vm = this.receiver as GameReviewsViewModel
                vm.urlOpener.open(review.url)
                return Unit
            }
            14 -> {
                val game = p0 as Game
                // Same flow as case 3, but logged under the Games event group.
                val vm = this.receiver as GamesViewModel
                Analytics.logEvent(
                    AnalyticsEvent.Games.CLICK_GAME,
                    AnalyticsParams(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        game.id
                    )
                )
                vm.router.openGame(game)
                return Unit
            }
            15 -> {
                val mode = p0 as GameMode
                // The selected mode is wrapped in GameModeList and used as the navigation key for
                // the list screen.
                val vm = this.receiver as GamesViewModel
                Analytics.logEvent(
                    AnalyticsEvent.Games.CLICK_GAME_MODE,
                    null
                )
                val router = vm.listRouter
                (router.holder.ref as NavArgs).key = GameModeList(
                    mode
                )
                (router.controller as Controller).showKey()
                return Unit
            }
            16 -> {
                val game = p0 as Game
                // Same flow as cases 3 and 14, logged under the GamesList event group.
                val vm = this.receiver as GamesListViewModel
                Analytics.logEvent(
                    AnalyticsEvent.GamesList.CLICK_GAME,
                    AnalyticsParams(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        game.id
                    )
                )
                vm.router.openGame(game)
                return Unit
            }
            17 -> {
                val query = p0 as String
                // The query is forwarded unchanged; unlike case 0 there is no equality check or
                // job handling here.
                val vm = this.receiver as GameSearchViewModel
                vm.onQueryChanged(query)
                return Unit
            }
            18 -> {
                val game = p0 as Game
                // Launches a coroutine that records the game; the job is not kept.
                val vm = this.receiver as GameSearchViewModel
                StateViewModel.launch(
                    vm,
                    RecordRecentGameCoroutine(
                        vm,
                        game,
                        null
                    )
                )
                return Unit
            }
            19 -> {
                val game = p0 as Game
                // Opens the game without logging any event.
                val vm = this.receiver as GameListViewModel
                vm.router.openGame(game)
                return Unit
            }
            20 -> {
                // The action may be null; a null action is also added at most once, because the
                // contains check treats it like any other element.
                val action = p0 as (() -> Unit)?
                val hostView = this.receiver as FocusHostView
                // Checking contains first keeps each action in pendingActions at most once,
                // whatever the number of calls.
                if (hostView.pendingActions.contains(action) == false) {
                    hostView.pendingActions.add(action)
                }
                return Unit
            }
            21 -> {
                // Returns true only when a next view is found in the Android direction and
                // FocusDirections.isCandidate accepts it.
                val direction = (p0 as FocusDirection).value
                val hostView = this.receiver as FocusHostView
                var result = false
                // Enter and exit directions are not handled by the Android focus search.
                if (!FocusDirection.matches(direction, 7) && !FocusDirection.matches(direction, 8)) {
                    // A direction that toAndroid cannot map throws IllegalStateException instead
                    // of returning false.
                    val androidDirection = (FocusDirections.toAndroid(direction)
                        ?: throw IllegalStateException(
                            "Invalid focus direction"
                        )).toInt()
                    // When a focused node with bounds exists, the search starts from that
                    // rectangle; otherwise it starts from the view that currently holds focus.
                    val viewRect = hostView.findFocusNode()?.let { ViewRectHelper.bounds(it) }
                    var foundView: View? = null
                    if (viewRect == null) {
                        val currentFocused = hostView.findFocus()
                        foundView = FocusFinder.getInstance().findNextFocus(
                            hostView,
                            currentFocused,
                            androidDirection
                        )
                    } else {
                        foundView = FocusFinder.getInstance().findNextFocusFromRect(
                            hostView,
                            viewRect,
                            androidDirection
                        )
                    }

                    if (foundView != null) {
                        // The rectangle, possibly null, is passed along so the candidate check can
                        // compare the found view against the starting bounds.
                        result = FocusDirections.isCandidate(
                            foundView,
                            androidDirection,
                            viewRect
                        )
                    }
                }
                // False for the enter and exit directions, and when no next view was found.
                return result
            }
            22 -> {
                // The whole branch runs only while state.scanning is true; scanned text arriving
                // at any other time is ignored.
                val text = p0 as String
                val vm = this.receiver as ConnectViewModel
                if (vm.state.value.scanning) {
                    // matches() requires the entire text to fit the pattern, and groups 1 to 3
                    // become the three QrResult fields.
                    val matcher = WifiPatterns.WIFI_PATTERN.matcher(text)
                    val result = if (matcher.matches() && matcher.groupCount() >= 3) {
                        QrResult(
                            matcher.group(1)!!,
                            matcher.group(2)!!,
                            matcher.group(3)!!
                        )
                    } else {
                        null
                    }
                    // launched is Unit when the text parsed and null otherwise, so the failure
                    // block below runs only for text that did not parse.
                    val launched = if (result != null) {
                        Analytics.logEvent(
                            AnalyticsEvent.ScanQrCode.RESULT_SCAN_SUCCESS,
                            null
                        )
                        DebugLog.log(
                            "",
                            ConsumerWrapper(
                                result,
                                11
                            )
                        )
                        // On success the parsed result is handed to QrScanAction; the duplicate
                        // tracking and toast below are skipped.
                        StateViewModel.launch(
                            vm,
                            QrScanAction(
                                vm,
                                result,
                                null
                            )
                        )
                        Unit
                    } else {
                        null
                    }
                    if (launched == null) {
                        // This state write happens before the synchronized block, so it takes
                        // effect even when a quick repeat returns early below.
                        vm.setState(ConnectState.copy(
                            vm.state.value,
                            false,
                            false,
                            false,
                            0.0f,
                            0.0f,
                            null,
                            null,
                            null,
                            true,
                            null,
                            0,
                            null,
                            3839
                        ))
                        // Address encoded in the console's second QR code.
                        val secondQrUrl = "http://192.168.0.1/index.html"
                        // Locking on the class object makes the check and the append below one
                        // step across all ConnectViewModel instances, so two callbacks cannot both
                        // see a code as new and both add it.
                        synchronized(ConnectViewModel::class) {
                            // Analytics are logged only the first time a text is seen; a text
                            // already in scannedCodes logs nothing.
                            if (!vm.state.value.scannedCodes.contains(text)) {
                                if (text == secondQrUrl) {
                                    Analytics.logEvent(
                                        AnalyticsEvent.ScanQrCode.RESULT_SCAN_SECOND_QR_CODE,
                                        null
                                    )
                                } else {
                                    Analytics.logEvent(
                                        AnalyticsEvent.ScanQrCode.RESULT_SCAN_INVALID_QR_CODE,
                                        null
                                    )
                                }
                            }

                            // The current time minus five seconds.
                            val fiveSecondsAgo = Calendar.getInstance()
                            fiveSecondsAgo.add(
                                Calendar.SECOND,
                                -5
                            )
                            val lastScanTime = vm.state.value.lastScan
                            // With no earlier scan there is nothing to compare against, so the
                            // scan counts as expired.
                            val scanExpired = lastScanTime?.before(
                                fiveSecondsAgo
                            ) ?: true
                            // The same code scanned again within five seconds is ignored.
                            if (vm.state.value.scannedCodes.contains(text) && !scanExpired) {
                                // Returns from invoke itself, so a quick repeat also shows no
                                // toast. Example: last scan at 12:00:00 and a repeat at 12:00:03
                                // gives a cutoff of 11:59:58, the last scan is not before it and
                                // the repeat is dropped; at 12:00:06 the cutoff is 12:00:01 and
                                // the scan goes through.
                                return Unit
                            }
                            // lastScan is one timestamp for all failed codes, so any failed scan
                            // restarts the five-second window for every code.
                            val current = vm.state.value
                            val now = Calendar.getInstance()
                            // The list is copied before adding, so the state's list is not changed
                            // in place; an expired repeat appends the same text again.
                            val codes = vm.state.value.scannedCodes.toMutableList()
                            codes.add(text)
                            // The new list and the current time are written together, so the next
                            // call compares against this scan.
                            vm.setState(ConnectState.copy(
                                current,
                                false,
                                false,
                                false,
                                0.0f,
                                0.0f,
                                codes.toList(),
                                now,
                                null,
                                false,
                                null,
                                0,
                                null,
                                3999
                            ))
                        }
                        // Only the text equal to secondQrUrl gets the duplicated-code toast; every
                        // other failed text gets the not-found toast.
                        val toastMessage = if (text == secondQrUrl) {
                            R.string.connect_wifi_duplicated_qr
                        } else {
                            R.string.nearby_connect_toast_failure_qr_not_found
                        }
                        vm.messages.send(
                            ToastMessage(
                                null,
                                2,
                                toastMessage
                            )
                        )
                    }
                }
                return Unit
            }
            23 -> {
                // Sharing needs a uri; with a null uri only the analytics event takes effect.
                val fileState = p0 as TransferFileState
                val vm = this.receiver as TransferViewModel
                Analytics.logEvent(
                    AnalyticsEvent.Transfer.CLICK_SHARE_FILE,
                    null
                )
                val uri = fileState.uri
                if (uri != null) {
                    val contentType = fileState.contentType
                    val shareOwner = vm.contextRef.ref as ContextHolder
                    val context = shareOwner.context
                    // The send intent carries the converted stream uri and the file's content
                    // type.
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(
                            Intent.EXTRA_STREAM,
                            FileUriProvider.getUriForFile(
                                context,
                                uri
                            )
                        )
                        type = contentType
                        // Lets the receiving app read the stream.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    // The chooser has no title, and the send intent is wrapped so the user picks
                    // the target app.
                    val sendIntent = Intent.createChooser(
                        intent,
                        null
                    ).apply {
                        // Lets the chooser start from a context that is not an Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(
                        sendIntent
                    )
                }
                return Unit
            }
            24 -> {
                // Same preparation as sharing, but with ACTION_VIEW, so the file opens in an app
                // that handles its content type.
                val fileState = p0 as TransferFileState
                val vm = this.receiver as TransferViewModel
                Analytics.logEvent(
                    AnalyticsEvent.Transfer.CLICK_SHOW_FILE,
                    null
                )
                val uri = fileState.uri
                if (uri != null) {
                    val contentType = fileState.contentType
                    val fileOwner = vm.showFile.ref as ContextHolder
                    val appContext = fileOwner.context
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        setDataAndType(
                            FileUriProvider.getUriForFile(
                                appContext,
                                uri
                            ),
                            contentType
                        )
                        // Both flags are set on the one intent: a new task because the start goes
                        // through a context taken from a holder, and read access for the app that
                        // opens the uri.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    // When no app can open the type, ActivityNotFoundException is caught, logged
                    // and shown as a toast; IllegalStateException is handled the same way.
                    try {
                        appContext.startActivity(
                            intent,
                            null
                        )
                    } catch (e: IllegalStateException) {
                        Analytics.logError(e)
                        fileOwner.messages.send(
                            ToastMessage(
                                null,
                                2,
                                R.string.cant_open_file_type
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        Analytics.logError(e)
                        fileOwner.messages.send(
                            ToastMessage(
                                null,
                                2,
                                R.string.cant_open_file_type
                            )
                        )
                    }
                }
                return Unit
            }
            25 -> {
                val fileState = p0 as TransferFileState
                val vm = this.receiver as TransferViewModel
                Analytics.logEvent(
                    AnalyticsEvent.Transfer.CLICK_DOWNLOAD_FILE,
                    null
                )
                val status = fileState.status
                // Only ERROR or IDLE files start a download, so a file in any other status is not
                // requested twice, though the click is still logged.
                val shouldDownload = (status == DownloadStatus.ERROR) || (status == DownloadStatus.IDLE)
                if (shouldDownload) {
                    StateViewModel.launch(
                        vm,
                        DownloadAction(
                            vm,
                            fileState.request,
                            null
                        )
                    )
                }
                return Unit
            }
            26 -> {
                // Returns whether the key event was consumed, either as committed text or as a
                // mapped editing command.
                val event = (p0 as KeyEvent).nativeEvent
                val dispatcher = this.receiver as KeyEventDispatcher
                val textEvent: CommitTextCommand?
                if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val deadKey = dispatcher.deadKeyState
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    // A set top bit marks a dead key; it is combined with the next character.
                    if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // The mask removes the top bit, keeping only the accent, which waits in
                        // pending; this key commits no text of its own.
                        deadKey.pending = unicodeChar and Int.MAX_VALUE
                        codePoint = null
                    } else {
                        val pendingDeadKey = deadKey.pending
                        if (pendingDeadKey != null) {
                            deadKey.pending = null
                            // getDeadChar returns 0 when the accent and the character do not
                            // combine. Example: a pending grave accent with 'a' gives 'à', while
                            // with 'q' it gives 0, so 'q' is committed and the accent is dropped.
                            val combined = KeyCharacterMap.getDeadChar(
                                pendingDeadKey,
                                unicodeChar
                            )
                            codePoint = if (combined != 0) combined else unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    // appendCodePoint writes a character outside the basic plane as two chars, and
                    // the commit places the cursor after the text.
                    textEvent = if (codePoint != null) {
                        CommitTextCommand(
                            StringBuilder().appendCodePoint(codePoint).toString(),
                            1
                        )
                    } else {
                        null
                    }
                } else {
                    textEvent = null
                }

                val inputState = dispatcher.inputState
                val active = dispatcher.hasKeyboardInput
                var consumed = false

                if (textEvent != null) {
                    // Text is committed only when hasKeyboardInput is true; otherwise the event is
                    // not consumed, although the dead-key state above has already changed.
                    if (active) {
                        dispatcher.dispatch(
                            listOf(
                                textEvent
                            )
                        )
                        // The pending event is cleared once the text has been dispatched.
                        inputState.pendingEvent = null
                        consumed = true
                    }
                } else {
                    // Command mapping is tried only when no text was produced and the event's
                    // modifier bits include flag 2.
                    if (BitFlags.has(
                            KeyEventInfo.getModifiers(
                                event
                            ),
                            2
                        )
                    ) {
                        val action = dispatcher.keyHandler.mapKey(
                            event
                        )
                        // Action 0 means no mapping, so the event is not consumed.
                        if (action != 0) {
                            // Example: action 5 gives false and runs without an active input,
                            // action 20 gives true and runs only when input is active, and action
                            // 49 lies in neither pair of ranges and throws NullPointerException.
                            val isTextNavAction = if (action in 1..17 || action in 26..43) {
                                false
                            } else {
                                if (action in 18..25 || action in 44..48) {
                                    true
                                } else {
                                    throw NullPointerException()
                                }
                            }

                            if (isTextNavAction == false || active) {
                                // handled starts true, and KeyHandler can set it to false; its
                                // final value becomes the return value.
                                val handled = Ref.BooleanRef()
                                handled.element = true

                                val keyHandler = KeyHandler(
                                    action,
                                    dispatcher,
                                    handled
                                )

                                val inputConfig = dispatcher.inputService.config()
                                val textState = dispatcher.textState
                                val inputSession = dispatcher.textSession
                                // The scope starts from the current text, selection, session,
                                // config and input state, and KeyHandler edits the scope, not
                                // textState.
                                val inputScope = TextInputScope(
                                    textState,
                                    inputSession,
                                    inputConfig,
                                    inputState
                                )

                                keyHandler.invoke(
                                    inputScope
                                )

                                // onStateChange is called only when the selection or the text
                                // actually changed, so a command that moves nothing sends no
                                // update.
                                if (
                                    !ValueEquality.areEqual(
                                        inputScope.selection,
                                        textState.selection
                                    ) ||
                                    (inputScope.text != textState.text)
                                ) {
                                    val nextState = TextFieldValue.copy(
                                        textState,
                                        inputScope.text,
                                        inputScope.selection,
                                        4
                                    )
                                    dispatcher.onStateChange(
                                        nextState
                                    )
                                }

                                // The focus ring, when present, is made visible after any command
                                // that ran, whether or not the text changed.
                                val focusRingState = dispatcher.focusRing
                                if (focusRingState != null) {
                                    focusRingState.visible = true
                                }

                                consumed = handled.element
                            }
                        }
                    }
                }
                return consumed
            }
            27 -> {
                // A null throwable is passed unchanged to handleError.
                val throwable = p0 as Throwable?
                (this.receiver as ScopeOwner).handleError(throwable)
                return Unit
            }
            28 -> {
                // Selecting an icon only records it in state; the launcher components change only
                // in the save branch below.
                val selected = p0 as IconSetting
                val vm = this.receiver as IconSettingViewModel
                Analytics.logEvent(
                    AnalyticsEvent.IconSetting.CLICK_SELECT_ICON,
                    AnalyticsParams(
                        null,
                        null,
                        selected.name
                    )
                )
                vm.setState(IconSettingState.copy(
                    vm.state.value,
                    null,
                    null,
                    selected,
                    null,
                    11
                ))
                return Unit
            }
            else -> {
                // Besides index 29 this branch also runs for every caseIndex outside 0 to 28.
                val selected = p0 as IconSetting
                val vm = this.receiver as IconSettingViewModel
                Analytics.logEvent(
                    AnalyticsEvent.IconSetting.CLICK_SAVE_ICON,
                    AnalyticsParams(
                        null,
                        null,
                        selected.name
                    )
                )
                val appContext = vm.iconSave.ref as IconContext
                val packageManager = appContext.context.packageManager
                val iterator = IconSetting.entries.iterator()
                // Enables the launcher alias of the chosen icon and disables all others.
                while (iterator.hasNext()) {
                    // Example: with entries A, B and C and B selected, A is disabled, B enabled
                    // and C disabled, so exactly the selected entry ends up enabled.
                    val icon = iterator.next()

                    val iconEnabledState = if (icon == selected) {
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    } else {
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    }

                    val componentName = ComponentName(
                        appContext.context.packageName,
                        icon.className
                    )

                    // DONT_KILL_APP keeps the platform from stopping the app between these changes.
                    packageManager.setComponentEnabledSetting(
                        componentName,
                        iconEnabledState,
                        PackageManager.DONT_KILL_APP
                    )
                }

                // The choice is published only after every component setting has been written.
                appContext.channel.publish(
                    null,
                    selected
                )
                return Unit
            }
        }
    }
}
