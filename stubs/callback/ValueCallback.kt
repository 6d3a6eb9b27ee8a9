// Stand-in: an R8-renamed function interface of Play Billing (`callback.ValueCallback`).
package callback

interface ValueCallback {
    fun apply(o: Any?): Any?
}
