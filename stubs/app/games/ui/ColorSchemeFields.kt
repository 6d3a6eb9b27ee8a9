// Bridge: material3 ColorScheme's obfuscated fields that ItemListContent reads, by declaration order
// (`f` secondary, `g` onSecondary), as extensions in its package.
package app.games.ui

import androidx.compose.material3.ColorScheme

internal val ColorScheme.f get() = secondary
internal val ColorScheme.g get() = onSecondary
