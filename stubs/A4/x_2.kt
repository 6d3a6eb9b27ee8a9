// Bridge: the merged Runnable `A4.x_2(payload1, kind, payload2)` under its obfuscated name; it is the
// tree's app.dispatch2.TaskRunnable (LambdaDispatcher builds kind 29, WorkManager's cancel by id).
package A4

typealias x_2 = app.dispatch2.TaskRunnable
