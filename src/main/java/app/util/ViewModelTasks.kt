package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [block] in the view model's scope. */
fun ViewModel.launchTask(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)
