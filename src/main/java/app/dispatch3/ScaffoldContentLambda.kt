package app.dispatch3

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ListItem
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.actions.Actions
import app.gamedetail.SearchState
import app.ui.screens.MenuItem
import kotlinx.coroutines.launch
import lowered.lowered

/**
 * Merged composable content lambdas with four captures, selected by [kind]:
 * - 3: a bottom sheet's content: a row per action of [first] ([Actions]); a tap hands the action to
 *   the [second] callback (onOpen), hides the [fourth] sheet state and then hands it to the [third]
 *   callback (onClose).
 * - 8: the search screen's Scaffold content: the games the [second] search shows (its results,
 *   else the recent or featured games), inside the Scaffold's padding. [first] (a State), [third]
 *   (an AccountState) and [fourth] (a ProfileViewModel) are captured but not read.
 */
class ScaffoldContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?, composer: Composer, changed: Int) = composer.lowered {
        when (kind) {
            3 -> {
                val scope = rememberCoroutineScope()
                val onOpen = second as (Any?) -> Any?
                val onClose = third as (Any?) -> Any?
                (first as Actions).items.forEach { item ->
                    key(item) {
                        MenuItem(stringResource(item.titleRes), Modifier, item.iconRes, item.enabled, {
                            onOpen(item)
                            scope.launch { (fourth as SheetState).hide() }.invokeOnCompletion { onClose(item) }
                        }, currentComposer, 0, 0)
                    }
                }
            }
            else -> {
                val search = second as SearchState
                LazyColumn(contentPadding = arg as PaddingValues) {
                    items(search.games?.takeIf { it.isNotEmpty() } ?: search.displayedGames) { game ->
                        ListItem(headlineContent = { Text(game.name) })
                    }
                }
            }
        }
    }
}
