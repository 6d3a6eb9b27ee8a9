package files

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** Where the transfer saves files ([storage]'s context) and who hears of each saved file. */
class FileSaver(val storage: Storage, val savedListener: SavedListener) {
    class Storage(val context: Context)

    /** Counts the files saved, so the screens that list them can reload. */
    class SavedListener {
        val saved = MutableStateFlow(0)

        fun onFileSaved() {
            saved.value += 1
        }
    }
}
