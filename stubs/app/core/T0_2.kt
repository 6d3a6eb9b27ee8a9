// Bridge: the channel that store/FunctionAdapter.kt's kind 4 sends each collected value to
// (`app.core.T0_2`, kotlinx.coroutines' SendChannel; `x0_2` its element).
package app.core

typealias x0_2 = Any

typealias T0_2 = kotlinx.coroutines.channels.SendChannel<x0_2>
