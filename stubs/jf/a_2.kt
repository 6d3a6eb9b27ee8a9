// Bridge for an obfuscated Koin name: `jf.a_2` is Koin's Module.
package jf

typealias a_2 = org.koin.core.module.Module
