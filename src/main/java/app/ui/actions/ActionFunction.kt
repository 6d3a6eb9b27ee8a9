package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleResumeEffect

/** Runs [onResume] each time the screen's lifecycle resumes. */
@Composable
fun ActionFunction(onResume: () -> Unit) {
    LifecycleResumeEffect(onResume) {
        onResume()
        onPauseOrDispose {}
    }
}
