// Stand-in for the camera that reads the console's QR code (the CameraX preview with barcode
// scanning cannot run here): a grey preview that reports the camera's zoom range, asks for the
// camera permission when it is missing, and hands the QR callback the text of the code held in
// front of it (CameraStandIn.code).
package app.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow

/** What the stand-in camera sees: the text of a QR code, or null. */
object CameraStandIn {
    val code = MutableStateFlow<String?>(null)
}

@Composable
fun QrScannerPreview(zoom: Float, onScanQrCode: (String) -> Unit, onUpdateZoomLimit: (Float, Float) -> Unit, onRequestCameraPermission: () -> Unit) {
    val context = LocalContext.current
    val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    val code by CameraStandIn.code.collectAsState()
    LaunchedEffect(granted) { if (granted) onUpdateZoomLimit(1f, 8f) else onRequestCameraPermission() }
    LaunchedEffect(granted, code) { if (granted) code?.let(onScanQrCode) }
    Box(Modifier.fillMaxWidth().height(200.dp).background(Color.DarkGray))
}
