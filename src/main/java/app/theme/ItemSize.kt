package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size of a list item card in dp, fitted by AppTheme to the screen width. */
data class ItemSize(val width: Float, val height: Float) {
    val size: Dp get() = width.dp
}
