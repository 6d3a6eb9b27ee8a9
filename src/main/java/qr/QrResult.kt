package qr

/** The console's Wi-Fi as its QR code gives it: network [ssid], security [type] and [password]. */
data class QrResult(val ssid: String, val type: String, val password: String)
