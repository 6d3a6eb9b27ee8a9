// Bridge for an obfuscated Koin name: `kf.a_2` is Koin's ParametersHolder.
package kf

typealias a_2 = org.koin.core.parameter.ParametersHolder
