package app.lifecycle

import androidx.compose.runtime.Composable

/** [LifecycleEffect] with the resume, pause and destroy callbacks. */
@Composable
fun LifecycleObserverEffect(onResume: () -> Unit, onPause: () -> Unit, onDestroy: () -> Unit) =
    LifecycleEffect(onResume = onResume, onPause = onPause, onDestroy = onDestroy)
