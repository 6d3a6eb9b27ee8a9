// Bridge: WorkManager's Logger (`O4.v_2.d()` = Logger.get(); its debug is `a(tag, message)`, in
// stubs/app/lambda/LambdaCalls.kt).
package O4

object v_2 {
    fun d(): androidx.work.Logger = androidx.work.Logger.get()
}
