// Bridge: the obfuscated Gson (`d9.l`) with the members the stores call, delegating to Gson.
package d9

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class l {
    private val gson = Gson()

    /** fromJson(json, class) */
    fun b(type: Class<*>, json: String): Any? = gson.fromJson(json, type)

    /** fromJson(json, type token) */
    fun c(json: String, type: TypeToken<*>): Any? = gson.fromJson(json, type)

    /** toJson(value) */
    fun f(value: Any?): String = gson.toJson(value)
}
