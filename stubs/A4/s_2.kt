// Bridge: Compose foundation's NearestRangeKeyIndexMap (`A4.s_2`, internal to the library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR")
package A4

typealias s_2 = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
