// Bridge: compose-ui's content-capture translation under the names TaskRunnable uses:
// AndroidContentCaptureManager (`Any`; internal to compose-ui, so named as Any here)
// and its ViewTranslationHelperMethods.doTranslation (`TranslationHelper.applyResponses`; private,
// called by reflection).
package app.translation

import android.util.LongSparseArray

object TranslationHelper {
    fun applyResponses(target: Any, responses: LongSparseArray<*>) {
        val manager = Class.forName("androidx.compose.ui.contentcapture.AndroidContentCaptureManager")
        val helper = Class.forName("androidx.compose.ui.contentcapture.AndroidContentCaptureManager\$ViewTranslationHelperMethods")
        val instance = helper.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        helper.getDeclaredMethod("doTranslation", manager, LongSparseArray::class.java)
            .apply { isAccessible = true }.invoke(instance, target, responses)
    }
}
