// Stand-in: ML Kit's barcode logging options builder (`app.params.ConfigParams(kind, flag)` with its
// `request`, the scanner options; not on the classpath).
package app.params

import app.ui.screens.AdRequestInfo

class ConfigParams(val kind: Int, val flag: Boolean) {
    var request: AdRequestInfo? = null
}
