// A stand-in of the console the transfer screen talks to (its HTTP server at 192.168.0.1 on the
// console's own Wi-Fi): an HTTP server on 127.0.0.1 serving stubs/console/data.json (console name
// and file names) and img/<file> from stubs/console/img. qr.txt is the text of the QR code the
// console shows. The app's console URL setting (KEY_CONSOLE_URL) points at it.
package console

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import server.LocalServer
import okio.Buffer
import java.io.File

object ConsoleServer : LocalServer("") {
    const val FOLDER = "stubs/console"

    /** The text of the console's QR code. */
    val qrText: String get() = File(FOLDER, "qr.txt").readText().trim()

    override fun dispatcher(): Dispatcher = ConsoleDispatcher(File(FOLDER))
}

private class ConsoleDispatcher(private val folder: File) : Dispatcher() {
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath.orEmpty()
        val file = when {
            path == "/data.json" -> File(folder, "data.json")
            path.startsWith("/img/") -> File(File(folder, "img"), path.removePrefix("/img/")).takeIf { it.parentFile == File(folder, "img") }
            else -> null
        }
        if (request.method != "GET" || file == null || !file.isFile) return MockResponse().setResponseCode(404).setBody("Not found")
        val type = when (file.extension) { "json" -> "application/json"; "mp4" -> "video/mp4"; else -> "image/jpeg" }
        return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(file.readBytes()))
    }
}
