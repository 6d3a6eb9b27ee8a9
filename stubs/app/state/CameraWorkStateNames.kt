// Bridge: library types under app.state that TaskRunnable uses: CameraX's LiveDataObservable
// (`LiveValueObservable`) and WorkManager's androidx.work.impl.model.WorkGenerationalId.
package app.state

typealias LiveValueObservable = androidx.camera.core.impl.LiveDataObservable<*>

