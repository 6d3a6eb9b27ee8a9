package app.ui.modifiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** A bar's frame: the content's full width. */
fun Modifier.contentFrame(): Modifier = fillMaxWidth()
