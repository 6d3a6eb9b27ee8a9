// Bridge: kotlin-reflect's JavaPackage (`Ad.x_2`).
package Ad

typealias x_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
