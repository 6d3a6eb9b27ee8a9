// Bridge: Retrofit's callback names as TargetAdapter (Retrofit's CompletableFutureCallAdapterFactory
// callback) uses them: `ResultReceiver` = Callback with its methods renamed (`completeWith` =
// onResponse, `failWith` = onFailure).
package app.results

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

interface ResultReceiver : Callback<Any?> {
    fun completeWith(waiter: Call<Any?>, response: Response<Any?>)
    fun failWith(waiter: Call<Any?>, e: Throwable)
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) = completeWith(call, response)
    override fun onFailure(call: Call<Any?>, t: Throwable) = failWith(call, t)
}
