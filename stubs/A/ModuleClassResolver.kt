// Bridge: kotlin-reflect's ModuleClassResolver (`A.d_2` as a type; the same name's function is the
// theme's default typography, in d_2.kt).
package A

typealias d_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver
