// The start and stop the stand-in servers share: one mockwebserver on 127.0.0.1, started once,
// answering through the dispatcher its subclass gives.
package server

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import java.net.InetAddress
import java.util.logging.Level
import java.util.logging.Logger

abstract class LocalServer(private val path: String) {
    private var server: MockWebServer? = null

    protected abstract fun dispatcher(): Dispatcher

    /** Starts the server once and returns its base URL, "http://127.0.0.1:<port>/<path>". */
    @Synchronized
    fun start(): String {
        val running = server ?: MockWebServer().also {
            Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
            it.dispatcher = dispatcher()
            it.start(InetAddress.getByName("127.0.0.1"), 0)
            server = it
        }
        return "http://127.0.0.1:${running.port}/$path"
    }

    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
    }
}
