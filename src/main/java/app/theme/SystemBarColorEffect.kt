package app.theme

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Side effect of the theme: paints the activity's status bar in the scheme's primary colour. */
class SystemBarColorEffect(private val context: Context, private val primary: Long, private val kind: Int) : () -> Unit {
    override fun invoke() {
        var current: Context? = context
        while (current is ContextWrapper && current !is Activity) current = current.baseContext
        @Suppress("DEPRECATION")
        (current as? Activity)?.window?.statusBarColor = androidx.compose.ui.graphics.Color(primary.toULong()).let {
            android.graphics.Color.argb(it.alpha, it.red, it.green, it.blue)
        }
    }
}
