// Bridge: androidx.core's SoftwareKeyboardControllerCompat.Impl20 (`app.compat.ViewHolderCompat(view)`,
// package-private in the library, built by reflection).
package app.compat

import android.view.View

fun ViewHolderCompat(view: View): Any = Class.forName("androidx.core.view.SoftwareKeyboardControllerCompat\$Impl20")
    .getDeclaredConstructor(View::class.java).apply { isAccessible = true }.newInstance(view)
