// Bridge: the obfuscated material3 ColorScheme members that
// app/coroutines reads, as extensions in its package.
package app.coroutines

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** ColorScheme.onBackground */
internal val ColorScheme.o: Color get() = onBackground
/** ColorScheme.surfaceVariant */
internal val ColorScheme.r: Color get() = surfaceVariant
/** ColorScheme.onSurfaceVariant */
internal val ColorScheme.s: Color get() = onSurfaceVariant
