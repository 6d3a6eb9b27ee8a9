// Bridge: profileinstaller's DiagnosticsCallback with its methods renamed, as TargetAdapter (the
// receiver's result diagnostics) implements it: `reportInstallResult` = onResultReceived,
// `logCompressed` = onDiagnosticReceived(DIAGNOSTIC_PROFILE_IS_COMPRESSED), the one diagnostic it logs.
package app.listeners

import androidx.profileinstaller.ProfileInstaller
import java.io.Serializable

interface Listener : ProfileInstaller.DiagnosticsCallback {
    fun reportInstallResult(resultCode: Int, response: Serializable?)
    fun logCompressed()
    override fun onResultReceived(code: Int, data: Any?) = reportInstallResult(code, data as Serializable?)
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) logCompressed()
    }
}
