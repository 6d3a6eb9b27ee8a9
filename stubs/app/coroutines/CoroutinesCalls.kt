// Bridge: the obfuscated material3 Typography and ColorScheme members (`Typography`, `ColorScheme`) that
// app/coroutines reads, as extensions in its package.
package app.coroutines

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Typography.titleMedium */
internal val Typography.h: TextStyle get() = titleMedium
/** ColorScheme.onBackground */
internal val ColorScheme.o: Color get() = onBackground
/** ColorScheme.surfaceVariant */
internal val ColorScheme.r: Color get() = surfaceVariant
/** ColorScheme.onSurfaceVariant */
internal val ColorScheme.s: Color get() = onSurfaceVariant
