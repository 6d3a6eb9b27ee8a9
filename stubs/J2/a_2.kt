// Bridge for R8 outlines of Koin's module building: `h` is single { } (a SingleInstanceFactory of
// the definition indexed in the module), `p` and `k` build an index key
// "<class full name>:<qualifier>:<scope qualifier>".
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package J2

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.ext.getFullName

object a_2 {
    fun h(definition: BeanDefinition<*>, module: Module) = SingleInstanceFactory(definition).also { module.indexPrimaryType(it) }

    fun p(type: KClass<*>, builder: StringBuilder, separator: Char, qualifier: String, end: Char) {
        builder.append(type.getFullName()).append(separator).append(qualifier).append(end)
    }

    fun k(builder: StringBuilder, scopeQualifier: Any, message: String): String = builder.append(scopeQualifier).toString()
}
