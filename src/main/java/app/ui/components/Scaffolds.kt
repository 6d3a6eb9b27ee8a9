package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.base.StateViewModel
import app.dispatch3.MenuActionHandler
import app.ui.navigation.TopBarNavigation
import app.ui.screens.searchBarWithDefaults
import app.ui.screens.searchBarWithResource

/** An icon action at the end of a top bar. */
typealias ToolbarAction = app.ui.screens.SearchAction

/** An icon action at the end of a top bar. */
typealias TopBarAction = app.ui.screens.SearchAction

/** A top bar's back button. */
typealias BackNavigationIcon = app.ui.screens.BackNavigation

/** A screen under a top bar titled [titleRes] with [actions] at its end. */
@Composable
fun ToolbarScaffold(titleRes: Int, actions: List<ToolbarAction>, content: @Composable () -> Unit) =
    searchBarWithResource(titleRes, actions = actions, centered = false, content = content)

/** A screen under a top bar titled [title], with [navigation] at its start and [actions] at its end. */
@Composable
fun AppScaffold(
    title: String,
    navigation: TopBarNavigation?,
    actions: List<TopBarAction>,
    isTitleCentered: Boolean,
    content: @Composable () -> Unit,
) = searchBarWithDefaults(title, navigation = navigation, actions = actions, centered = isTitleCentered, content = content)

/** Runs [viewModel] while the screen is started: enabled on start; on stop, disabled and its work cancelled. */
@Composable
fun ViewModelEffects(viewModel: StateViewModel<*>) {
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner, viewModel) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> MenuActionHandler(18, viewModel).invoke()
                Lifecycle.Event.ON_STOP -> MenuActionHandler(19, viewModel).invoke()
                else -> Unit
            }
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
