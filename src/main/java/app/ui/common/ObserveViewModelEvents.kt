package app.ui.common

import androidx.compose.runtime.Composable
import app.base.StateViewModel
import app.ui.components.ViewModelEffects

/** Runs the screen's view model while the screen is started (app.ui.components.ViewModelEffects). */
@Composable
fun ObserveViewModelEvents(viewModel: StateViewModel<*>) = ViewModelEffects(viewModel)
