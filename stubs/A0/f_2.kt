// Bridge for an R8 outline of Koin's factory { }: `A0.f_2.p(definition, module)` indexes a
// FactoryInstanceFactory of the definition in the module.
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package A0

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

object f_2 {
    fun p(definition: BeanDefinition<*>, module: Module) = module.indexPrimaryType(FactoryInstanceFactory(definition))
}
