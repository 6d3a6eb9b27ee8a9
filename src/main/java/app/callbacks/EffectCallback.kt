package app.callbacks

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import app.navhost.transitionComplete

/**
 * Merged effect lambdas; kind 17 is navigation-compose DialogHost's DisposableEffect for a dialog:
 * it adds the [entry] to the [dialogs] list and, on dispose, completes the entry's transition on
 * the [navigator] and removes it again.
 */
class EffectCallback(
    private val dialogs: SnapshotStateList<NavBackStackEntry>,
    private val entry: NavBackStackEntry,
    private val navigator: DialogNavigator,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): DisposableEffectResult {
        dialogs.add(entry)
        return (scope as DisposableEffectScope).onDispose {
            navigator.transitionComplete(entry)
            dialogs.remove(entry)
        }
    }
}
