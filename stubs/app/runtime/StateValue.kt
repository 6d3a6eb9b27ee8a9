// Bridge: the Compose State under the name app.dispatch3 imports (`app.runtime.StateValue`).
package app.runtime

typealias StateValue = androidx.compose.runtime.State<*>
