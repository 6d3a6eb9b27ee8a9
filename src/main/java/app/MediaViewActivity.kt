package app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ui.screens.showMediaPicker
import app.ui2.FileUriProvider
import storage.FileStorage

/**
 * The media viewer that a transferred file's "show" opens: the transferred pictures and videos in a
 * pager, starting on the shown one.
 */
class MediaViewActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FileStorage.init(this)
        val uris = FileStorage.files().map { FileUriProvider.getUriForFile(this, it) }
        setContent { showMediaPicker(this, uris, uris.indexOf(intent.data).coerceAtLeast(0)) }
    }
}
