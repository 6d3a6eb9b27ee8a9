// Bridge: the obfuscated Compose MutableState (`J0.b0_2`; its `value` is read and set).
package J0

typealias b0_2 = androidx.compose.runtime.MutableState<Any?>
