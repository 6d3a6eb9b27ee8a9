package app.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import analytics.Analytics
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import qr.QrResult
import kotlin.coroutines.resume

/**
 * Joins the console's Wi-Fi network and binds the app's traffic to it; [binding] keeps the
 * request's callback and the network the process was bound to before, to restore after the transfer.
 */
class WifiConnector(context: Context) {
    class Binding(val connectivityManager: ConnectivityManager) {
        var networkCallback: ConnectivityManager.NetworkCallback? = null
        var network: Network? = null
    }

    private val wifiManager = context.applicationContext.getSystemService(WifiManager::class.java)!!

    val binding = Binding(context.applicationContext.getSystemService(ConnectivityManager::class.java)!!)

    fun isWifiEnabled() = wifiManager.isWifiEnabled

    /** The request's answer: the console's network is reached, or it is not. */
    inner class JoinCallback(private val answer: (Boolean) -> Unit) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Analytics.logEvent(AnalyticsEvent.NetworkCallback.ON_AVAILABLE)
            val manager = binding.connectivityManager
            binding.network = manager.boundNetworkForProcess
            manager.bindProcessToNetwork(network)
            answer(true)
        }

        override fun onUnavailable() {
            Analytics.logEvent(AnalyticsEvent.NetworkCallback.ON_UNAVAILABLE)
            answer(false)
        }
    }

    /** Asks the system to join the network of [qr] (its password for a WPA network); true once joined. */
    suspend fun connect(qr: QrResult): Boolean = suspendCancellableCoroutine { cont ->
        release()
        val specifier = WifiNetworkSpecifier.Builder().setSsid(qr.ssid).apply {
            if (qr.type.startsWith("WPA", ignoreCase = true) && qr.password.isNotEmpty()) setWpa2Passphrase(qr.password)
        }.build()
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(specifier)
            .build()
        val callback = JoinCallback { if (cont.isActive) cont.resume(it) }
        binding.networkCallback = callback
        binding.connectivityManager.requestNetwork(request, callback)
        cont.invokeOnCancellation { release() }
    }

    /** Withdraws a pending or answered request. */
    fun release() {
        binding.networkCallback?.let { runCatching { binding.connectivityManager.unregisterNetworkCallback(it) } }
        binding.networkCallback = null
    }
}
