// Bridge: the obfuscated captured-Int holder (`kotlin.jvm.internal.w_2(value)` =
// kotlin.jvm.internal.Ref.IntRef with its element set). Needs -Xallow-kotlin-package.
package kotlin.jvm.internal

fun w_2(value: Int): Ref.IntRef = Ref.IntRef().apply { element = value }
