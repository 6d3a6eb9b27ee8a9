/*
 * Wraps an item list in a themed Surface: RenderItemList reads two colours from the app theme's
 * composition local, derives a translucent copy of one, and passes them down to ItemListBody with
 * its flags and callbacks.
 */
package app.games.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.navigation.BottomNavItem
import app.theme.AppTheme
import app.ui.modifiers.contentFrame

val SHEET_PADDING: Dp = 24.dp

@Composable
fun RenderItemList(
    items: List<Any?>,
    change: BottomNavItem,
    onClick: (Any?) -> Unit = {},
    isExpanded: Boolean = false,
    isVisible: Boolean = false
) {
    val customColors = AppTheme.colorLocal.current
    val backgroundColor = customColors.g
    val contentColor = customColors.f
    // Same colour as the Surface background but at 60% opacity, handed on as surfaceVariant.
    val surfaceVariant = backgroundColor.copy(alpha = 0.6f)
    Surface(
        modifier = Modifier.contentFrame(),
        color = backgroundColor,
        contentColor = contentColor,
        tonalElevation = 0.dp,
        border = null
    ) {
        // The names swap between the two signatures: the BottomNavItem goes in as onClick and the
        // item callback as onItemClick.
        ItemListBody(
            items = items,
            isExpanded = isExpanded,
            onClick = change,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            surfaceVariant = surfaceVariant,
            isVisible = isVisible,
            onItemClick = onClick
        )
    }
}
