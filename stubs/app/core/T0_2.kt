// Bridge: the channel that store/FunctionAdapter.kt's kind 4 sends each collected value to
// (`app.core.T0_2`, kotlinx.coroutines' SendChannel; `Any` its element).
package app.core

typealias T0_2 = kotlinx.coroutines.channels.SendChannel<Any>
