// Bridge for an obfuscated Koin name: `hf.a_2` is Koin's FactoryInstanceFactory.
package hf

typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>
