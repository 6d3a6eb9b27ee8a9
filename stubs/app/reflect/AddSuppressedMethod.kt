// Stand-in: kotlin-stdlib's private ReflectThrowable.addSuppressed (the reflected
// Throwable.addSuppressed method, or null where the platform has none).
package app.reflect

import java.lang.reflect.Method

object AddSuppressedMethod {
    @JvmField
    val value: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
    }
}
