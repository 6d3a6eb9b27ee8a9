// Bridge: kotlin-reflect's type checker names: KotlinTypeRefiner (`ke.f_2`), NewKotlinTypeChecker
// (`ke.l`) and NewCapturedTypeConstructor (`ke.i`; its lazy supertypes `e` are read in
// stubs/dispatch/DispatchCalls.kt).
package ke

typealias f_2 = kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
typealias l = kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker
typealias i = kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
