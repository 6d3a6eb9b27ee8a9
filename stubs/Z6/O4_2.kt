// Bridge: the obfuscated isSystemInDarkTheme (`Z6.O4_2.f(composer)`) in its lowered form: reads
// the night mode of LocalConfiguration, as the library does.
package Z6

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration

@OptIn(InternalComposeApi::class)
object O4_2 {
    fun f(composer: Composer): Boolean =
        (composer.consume(LocalConfiguration).uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
