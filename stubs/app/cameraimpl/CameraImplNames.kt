// Stand-ins for the CameraX camera-core internals TaskRunnable uses, with only the members called, for the ones camera-core 1.5.3 does not have in this shape: `ObserverAdapter` (the LiveData observer adapter of older LiveDataObservable),
// `StateObservable` / `MutableStateObservable` (an observable with an observer registry and set;
// camera-core's StateObservable keeps wrappers instead) and `EventCallback` (unidentified callback
// dispatched with its source).
package app.cameraimpl

import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.Observable
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

interface ObserverAdapter : Observer<LiveDataObservable.Result<*>> {
    val active: AtomicBoolean
    val observer: Observable.Observer<Any?>
}

interface StateObservable {
    val registry: Registry
    val observerSet: MutableSet<Any?>

    interface Registry {
        val observers: MutableList<Any?>
    }
}

interface MutableStateObservable : StateObservable

fun interface EventCallback {
    fun dispatch(source: Any)
}
