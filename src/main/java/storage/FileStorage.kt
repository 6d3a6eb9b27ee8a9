package storage

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log
import app.errors.ApiError
import app.result.ApiResult
import app.result.ApiSuccess
import app.result.Failure
import okhttp3.ResponseBody
import java.io.File
import java.io.OutputStream

/** The app's folder of transferred files, in its pictures folder. [init] gives it the app's context. */
object FileStorage {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    val directory: File get() = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "transfer")

    /** The saved file of that name, if there is one. */
    fun findUri(fileName: String): Uri? = File(directory, fileName).takeIf { it.isFile }?.let(Uri::fromFile)

    /** The saved files, newest first. */
    fun files(): List<File> = directory.listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() }.orEmpty()

    /** Writes [body] to [output] and closes both. */
    fun write(body: ResponseBody, output: OutputStream): ApiResult<Unit> = try {
        body.use { output.use { body.byteStream().copyTo(it) } }
        ApiSuccess(Unit)
    } catch (e: Exception) {
        Failure(ApiError(message = e.message, cause = e))
    }
}

/** Logs each file the media scanner has indexed. */
class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.d("FileStorage", "scanned $path as $uri")
    }
}
