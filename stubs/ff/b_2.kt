// Bridge for obfuscated Koin names: `ff.b_2(scope, type, definition, kind)` builds Koin's
// BeanDefinition (no qualifier), `Kind` is its Kind.
package ff

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier

fun <T> b_2(scopeQualifier: Qualifier, type: KClass<*>, definition: Definition<T>, kind: Kind) =
    BeanDefinition(scopeQualifier, type, null, definition, kind)

