// Bridge: the platform InputConnection under its renamed name (`input.BatchEditConnection`).
package input

typealias BatchEditConnection = android.view.inputmethod.InputConnection
