package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner

/** Calls [onStart] each time the screen's lifecycle starts, and [onDispose] when the screen leaves. */
@Composable
fun LifecycleEvents(onStart: () -> Unit, onDispose: () -> Unit) {
    LifecycleEffect(onStart = onStart)
    DisposableEffect(LocalLifecycleOwner.current) {
        onDispose { onDispose() }
    }
}
