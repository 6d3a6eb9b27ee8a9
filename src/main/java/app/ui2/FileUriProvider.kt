package app.ui2

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Content uris for the app's saved files, which other apps may read once granted. */
object FileUriProvider {
    fun getUriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".files", file)
}
