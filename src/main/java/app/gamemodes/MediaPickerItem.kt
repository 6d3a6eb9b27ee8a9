package app.gamemodes

import android.net.Uri

/** A picture or video offered by the media picker, by position [id]. */
data class MediaPickerItem(val id: Long, val uri: Uri, val mimeType: String?) {
    val isVideo get() = mimeType?.startsWith("video/") == true
}
