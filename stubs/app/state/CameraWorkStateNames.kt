// Bridge: library types under app.state that TaskRunnable uses: CameraX's LiveDataObservable
// (`LiveValueObservable`) and WorkManager's WorkGenerationalId.
package app.state

typealias LiveValueObservable = androidx.camera.core.impl.LiveDataObservable<*>

typealias WorkGenerationalId = androidx.work.impl.model.WorkGenerationalId
