// Bridge: Kotlin's initialized lazy (`Sc.d_2(value)` = lazyOf(value)).
package Sc

fun <T> d_2(value: T): Lazy<T> = lazyOf(value)
