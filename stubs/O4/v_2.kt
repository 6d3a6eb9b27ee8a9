// Bridge: WorkManager's Logger (`O4.v_2.d()` = Logger.get(), `f(name)` = Logger.tagWithPrefix);
// its debug `a(tag, message)` is an extension beside each caller (stubs/app/lambda/LambdaCalls.kt,
// stubs/dispatch/WorkStopCalls.kt).
package O4

object v_2 {
    fun d(): androidx.work.Logger = androidx.work.Logger.get()

    fun f(name: String): String = androidx.work.Logger.tagWithPrefix(name)
}
