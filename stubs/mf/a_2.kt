// Bridge for an obfuscated Koin name: `mf.a_2.c` is ScopeRegistry's root scope qualifier.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package mf

import org.koin.core.registry.ScopeRegistry

object a_2 {
    val c get() = ScopeRegistry.rootScopeQualifier
}
