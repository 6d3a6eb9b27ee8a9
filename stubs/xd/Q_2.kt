// Bridge: the obfuscated kotlin-reflect ValueParameterDescriptorImpl (`xd.Q_2`).
package xd

typealias Q_2 = kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
