// Bridge for an obfuscated Koin name: `nf.a_2` is Koin's Scope.
package nf

typealias a_2 = org.koin.core.scope.Scope
