// Bridge: the obfuscated Compose foundation BringIntoViewParent (`u0.a_2`, internal to the library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package u0

typealias a_2 = androidx.compose.foundation.relocation.BringIntoViewParent
