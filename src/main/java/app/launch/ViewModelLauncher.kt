package app.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.screen.ActionCoroutine
import kotlinx.coroutines.launch

/** Runs a view model's coroutine bodies in its scope. */
object ViewModelLauncher {
    fun launch(viewModel: ViewModel, body: ActionCoroutine) = viewModel.viewModelScope.launch { body.run() }
}
