// Bridge: Retrofit's callback names as TargetAdapter (Retrofit's CompletableFutureCallAdapterFactory
// callback) uses them: `ResultReceiver` = Callback with its methods renamed (`completeWith` =
// onResponse, `failWith` = onFailure), `ResultWaiter` = Call, `ApiResponseWrapper` = Response,
// `ResultHolder` = the CompletableFuture it completes.
package app.results

import java.util.concurrent.CompletableFuture
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

typealias ResultWaiter = Call<Any?>
typealias ApiResponseWrapper = Response<Any?>
typealias ResultHolder = CompletableFuture<Any?>

interface ResultReceiver : Callback<Any?> {
    fun completeWith(waiter: Call<Any?>, response: Response<Any?>)
    fun failWith(waiter: Call<Any?>, e: Throwable)
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) = completeWith(call, response)
    override fun onFailure(call: Call<Any?>, t: Throwable) = failWith(call, t)
}
