// Bridge: androidx.core's ContentInfoCompat.Compat31Impl (`app.wrappers.ContentWrapper(info)`,
// package-private in the library, built by reflection).
package app.wrappers

import android.view.ContentInfo

fun ContentWrapper(info: ContentInfo): Any = Class.forName("androidx.core.view.ContentInfoCompat\$Compat31Impl")
    .getDeclaredConstructor(ContentInfo::class.java).apply { isAccessible = true }.newInstance(info)
