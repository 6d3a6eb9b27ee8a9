// Bridge: the obfuscated Compose foundation SelectionLayout (`J5.q_2`, internal to the library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package J5

typealias q_2 = androidx.compose.foundation.text.selection.SelectionLayout
