// Bridge for obfuscated Koin member names that di/AppModules.kt reads: on Module `a` is
// _createdAtStart, `c` eagerInstances, `d` mappings and `a(factory)` indexPrimaryType; on an
// InstanceFactory `a` is its beanDefinition; on a BeanDefinition `a` is scopeQualifier and `e`
// secondaryTypes.
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package di

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

val Module.a get() = _createdAtStart
val Module.c get() = eagerInstances
val Module.d get() = mappings
fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)
val InstanceFactory<*>.a get() = beanDefinition
val BeanDefinition<*>.a get() = scopeQualifier
var BeanDefinition<*>.e: List<KClass<*>>
    get() = secondaryTypes
    set(value) { secondaryTypes = value }
