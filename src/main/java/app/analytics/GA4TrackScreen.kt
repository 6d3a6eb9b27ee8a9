/*
 * Ties a callback to the ON_START events of the current lifecycle owner.
 */
package app.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Calls [onStart] each time the screen's lifecycle starts (it is shown). */
@Composable
fun GA4TrackScreen(onStart: () -> Unit) {
    val owner = LocalLifecycleOwner.current
    // The observer reads the latest onStart, so a new lambda needs no re-registration.
    val current = rememberUpdatedState(onStart)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_START) current.value() }
        // Adding to an already started lifecycle delivers ON_START at once.
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
