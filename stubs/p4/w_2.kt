// Bridge: paging's HintHandler.HintFlow (`p4.w_2`, private to the library; its value and flow are
// read in stubs/C0/DispatchCalls.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package p4

import androidx.paging.ViewportHint

internal typealias w_2 = androidx.paging.HintHandler.HintFlow
