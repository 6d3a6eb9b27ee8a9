package app.games.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.navigation.BottomNavItem

/**
 * While [isVisible], the navigation items among [items], [onClick] the selected one, drawn in
 * [backgroundColor] when selected and [contentColor] otherwise on a [surfaceVariant] indicator;
 * [isExpanded] animates the selection; a tap calls [onItemClick].
 */
@Composable
fun ItemListBody(
    items: List<Any?>,
    isExpanded: Boolean,
    onClick: BottomNavItem,
    backgroundColor: Color,
    contentColor: Color,
    surfaceVariant: Color,
    isVisible: Boolean,
    onItemClick: (Any?) -> Unit,
) {
    AnimatedVisibility(visible = isVisible) {
        Row {
            NavBarContent(
                items.filterIsInstance<BottomNavItem>(), false, onClick, backgroundColor, surfaceVariant, contentColor,
                onItemClick, isExpanded,
            )
        }
    }
}
