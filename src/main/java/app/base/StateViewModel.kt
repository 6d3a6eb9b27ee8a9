package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A view model holding one screen state: screens collect [state], actions read [currentState]
 * and replace it with [setState]. [enabled] says whether the screen is active (a start calls
 * [onStarted]); its work runs in [scope], where [launchAction] starts an action.
 */
abstract class StateViewModel<S>(initialState: S) : ViewModel() {
    private val stateFlow = MutableStateFlow(initialState)

    val state: StateFlow<S> = stateFlow.asStateFlow()

    val enabled = MutableStateFlow(false)

    /** Follows [enabled] in a scope that a stop leaves running: each start of the screen calls [onStarted]. */
    private val starts = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope -> addCloseable { scope.cancel() } }

    init {
        starts.launch { enabled.collect { started -> if (started) onStarted() } }
    }

    /** The screen started ([enabled] set); a stop before it cancelled the jobs that were running. */
    protected open fun onStarted() {}

    val scope: CoroutineScope get() = viewModelScope

    fun currentState(): S = stateFlow.value

    fun setState(state: S) {
        stateFlow.value = state
    }

    fun launchAction(action: suspend (CoroutineScope) -> Unit) = scope.launch { action(this) }

    /** Starts [block] in [scope]; the returned job cancels it. */
    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Replaces the state with [change] applied to the current one. */
    fun updateState(change: S.() -> S) = setState(currentState().change())

    companion object {
        /** [StateViewModel.launchAction] in the static form merged function references call. */
        fun launch(viewModel: StateViewModel<*>, action: suspend (CoroutineScope) -> Unit): Job =
            viewModel.launchAction(action)
    }
}
