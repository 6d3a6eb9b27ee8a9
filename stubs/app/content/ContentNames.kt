// Bridge: androidx.core's ContentInfoCompat names as TargetAdapter (BuilderCompat31Impl and
// SoftwareKeyboardControllerCompat's Impl30) uses them: `ContentSink` = ContentInfoCompat.BuilderCompat
// (package-private in the library; `setFlagsValue` = setFlags), `ContentPayload(compat)` =
// ContentInfoCompat over its Compat (private constructor, by reflection), `ViewContentHolder(view)`
// = SoftwareKeyboardControllerCompat.Impl30 (package-private, built by reflection) with its view
// (`mView`) as `view`.
package app.content

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ContentInfoCompat

interface ContentSink {
    fun build(): ContentInfoCompat
    fun setExtras(bundle: Bundle?)
    fun setLinkUri(uri: Uri?)
    fun setFlagsValue(flags: Int)
}

fun ContentPayload(compat: Any): ContentInfoCompat =
    ContentInfoCompat::class.java.getDeclaredConstructor(Class.forName("androidx.core.view.ContentInfoCompat\$Compat"))
        .apply { isAccessible = true }.newInstance(compat)

class ViewContentHolder(view: View) {
    /** The library's Impl30 for [view]. */
    val impl: Any = IMPL30.getDeclaredConstructor(View::class.java).apply { isAccessible = true }.newInstance(view)

    var view: View
        get() = VIEW.get(impl) as View
        set(value) = VIEW.set(impl, value)

    private companion object {
        val IMPL30: Class<*> = Class.forName("androidx.core.view.SoftwareKeyboardControllerCompat\$Impl30")
        val VIEW = IMPL30.getDeclaredField("mView").apply { isAccessible = true }
    }
}
