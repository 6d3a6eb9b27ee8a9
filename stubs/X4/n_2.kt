// Bridge: kotlin-reflect's NotFoundClasses (`X4.n_2`).
package X4

typealias n_2 = kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
