package app.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.actions.Actions
import app.dispatch3.SectionModel
import app.feed.FeedState
import app.ui.screens.MenuItem
import components.LoadingView
import lowered.lowered

/**
 * Merged composable bodies with two captures, selected by [kind]:
 * - 7: the feed's loading block (an AnimatedVisibility content): the [first] section, then a
 *   progress indicator while the [second] feed loads.
 * - 26: the game-detail sheet's content: a row per action of [first]; a tap hands the action to
 *   the [second] callback.
 */
class BodyLambda(private val first: Any?, private val kind: Int, private val second: Any?) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.lowered {
        when (kind) {
            7 -> Column {
                (first as SectionModel).content()
                if ((second as FeedState).loading) LoadingView()
            }
            else -> (first as Actions).items.forEach { item ->
                key(item) {
                    MenuItem(
                        stringResource(item.titleRes), Modifier, item.iconRes, item.enabled,
                        { (second as (Any?) -> Any?)(item) }, currentComposer, 0, 0,
                    )
                }
            }
        }
    }
}
