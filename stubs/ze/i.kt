// Bridge: `ze.i`, a library type the survey could not identify, with one call `h(value)`; seen as a
// one-argument function (`h` = invoke, in stubs/dispatch/DispatchCalls.kt).
package ze

typealias i = (Any?) -> Any?
