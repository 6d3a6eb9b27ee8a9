// Bridge: Kotlin's no-argument function type under a renamed name (`functions.ActionCallback`).
package functions

typealias ActionCallback = () -> Any?
