package locale

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the store's pages for the user; the paywall holds it for the manage-subscription link. */
class LocaleProvider(private val context: Context) {
    fun open(url: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
