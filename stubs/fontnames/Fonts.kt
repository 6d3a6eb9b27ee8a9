// Bridge: Compose text's font names that ServiceFactory imports (first written `fonts.*`: a `fonts`
// package would put a `fonts` folder on the classpath, hiding the system fonts Robolectric's native
// graphics load from the `fonts` resource folder, so its imports name `fontnames`): PlatformFonts =
// the PlatformTypefaces interface (internal to the library) with FontStyle passed as its Int value
// (on-device lookups by name go to the library's own PlatformTypefaces), TextSlant.matches = FontStyle equality.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")
package fontnames

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.PlatformTypefaces

interface PlatformFonts : PlatformTypefaces {
    fun createDefault(weight: FontWeight, style: Int): Typeface

    fun createNamed(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface

    override fun createDefault(fontWeight: FontWeight, fontStyle: FontStyle): Typeface = createDefault(fontWeight, fontStyle.value)

    override fun createNamed(name: GenericFontFamily, fontWeight: FontWeight, fontStyle: FontStyle): Typeface =
        createNamed(name, fontWeight, fontStyle.value)

    override fun optionalOnDeviceFontFamilyByName(
        familyName: String,
        weight: FontWeight,
        style: FontStyle,
        variationSettings: FontVariation.Settings,
        context: Context,
    ): Typeface? = PlatformTypefaces().optionalOnDeviceFontFamilyByName(familyName, weight, style, variationSettings, context)
}

object TextSlant {
    fun matches(first: Int, second: Int): Boolean = FontStyle(first) == FontStyle(second)
}
