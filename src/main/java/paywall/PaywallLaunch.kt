package paywall

import base.StateViewModel
import kotlinx.coroutines.CoroutineScope

/** Starts one of the paywall's load coroutines in the view model's scope. */
internal fun StateViewModel<*>.launch(action: suspend (CoroutineScope) -> Unit) = launchAction(action)
