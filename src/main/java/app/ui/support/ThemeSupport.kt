package app.ui.support

import android.os.Build

/** What the device's theming offers: dynamic colours from Android 12 on. */
object ThemeSupport {
    fun isDynamic(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
