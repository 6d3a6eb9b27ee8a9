// Bridge: a library holder of a stored callback (`dialogs.CallbackHolder`). The library type is not
// identified; this names the one member the merged lambda of app/dispatch reads.
package dialogs

interface CallbackHolder {
    val callback: () -> Unit
}
