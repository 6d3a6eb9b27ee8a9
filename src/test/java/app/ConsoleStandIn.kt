package app

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import app.data.SETTINGS_PREFERENCES
import app.transfer.KEY_CONSOLE_URL
import app.ui.screens.CameraStandIn
import app.wifi.WifiConnector
import console.ConsoleServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * Starts the console stand-in on 127.0.0.1, points the console URL setting at it, grants the
 * camera and holds the console's QR code in front of the stand-in camera.
 */
fun useConsoleStandIn(qrText: String? = ConsoleServer.qrText, camera: Boolean = true): String = ConsoleServer.start().also { url ->
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_CONSOLE_URL, url).commit()
    if (camera) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    CameraStandIn.code.value = qrText
    ConsoleRadio.on = true
    println("CONSOLE stand-in at $url")
}

/** The console's Wi-Fi radio: once the stand-in runs, the app's requests to join its network are answered. */
object ConsoleRadio {
    var on = false
    private val answered = mutableSetOf<ConnectivityManager.NetworkCallback>()

    fun answer() {
        if (!on) return
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).networkCallbacks.filterIsInstance<WifiConnector.JoinCallback>().filter { answered.add(it) }
            .forEach { it.onAvailable(ShadowNetwork.newInstance(7)) }
    }
}
