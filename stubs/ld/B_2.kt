// Bridge: kotlin.reflect's KTypeProjection (`ld.B_2`; STAR is `c`, in stubs/dispatch/DispatchCalls.kt)
// and KVariance (`ld.C_2`).
package ld

typealias B_2 = kotlin.reflect.KTypeProjection
typealias C_2 = kotlin.reflect.KVariance
