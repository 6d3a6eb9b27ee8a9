// Bridge: the obfuscated AndroidComposeView (`v1.t_2`, internal to the library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package v1

typealias t_2 = androidx.compose.ui.platform.AndroidComposeView
