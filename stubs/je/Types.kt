// Bridge: kotlin-reflect's type names: TypeProjection (`je.P_2`), LazyWrappedType (`je.y_2`) and
// KotlinType (`je.w_2` and `je.b0_2`, two R8 names of it).
package je

typealias P_2 = kotlin.reflect.jvm.internal.impl.types.TypeProjection
typealias y_2 = kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
typealias w_2 = kotlin.reflect.jvm.internal.impl.types.KotlinType
typealias b0_2 = kotlin.reflect.jvm.internal.impl.types.KotlinType
