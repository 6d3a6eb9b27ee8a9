// Stand-in: the unidentified CameraX source an EventCallback is dispatched with (TaskRunnable kind 4).
package app.session

interface CallbackSource
