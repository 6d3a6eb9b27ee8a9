// Bridge: Gson's ObjectConstructor under a renamed name (`components.InstanceSupplier`), with
// construct renamed to supply.
package components

import com.google.gson.internal.ObjectConstructor

interface InstanceSupplier : ObjectConstructor<Any> {
    fun supply(): Any

    override fun construct(): Any = supply()
}
