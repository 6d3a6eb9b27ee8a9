package app.strings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** Texts of the placeholders, by string resource. */
object Strings {
    val placeholderLabel = R.string.placeholder_label

    @Composable
    fun resolve(id: Int): String = stringResource(id)
}
