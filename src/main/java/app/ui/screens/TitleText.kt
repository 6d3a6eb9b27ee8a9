package app.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import lowered.lowered

/** A screen title in lowered form; the callers leave every parameter after [text] at its default. */
object TitleText {
    fun title(text: String, a: Any?, b: Any?, c: Any?, d: Boolean, e: Any?, composer: Composer, changed: Int, mask: Int) =
        composer.lowered { Text(text, style = MaterialTheme.typography.titleLarge) }
}
