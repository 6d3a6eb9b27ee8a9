// Reflection the bridges share for library members that are private or protected: a field read or
// written, or a method called, on the class that declares it.
package reflection

@Suppress("UNCHECKED_CAST")
fun <T> Any?.privateField(owner: Class<*>, name: String): T =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

fun Any.setPrivateField(owner: Class<*>, name: String, value: Any?) =
    owner.getDeclaredField(name).apply { isAccessible = true }.set(this, value)

@Suppress("UNCHECKED_CAST")
fun <T> Any.privateCall(owner: Class<*>, name: String, vararg args: Pair<Class<*>, Any?>): T =
    owner.getDeclaredMethod(name, *args.map { it.first }.toTypedArray()).apply { isAccessible = true }
        .invoke(this, *args.map { it.second }.toTypedArray()) as T
