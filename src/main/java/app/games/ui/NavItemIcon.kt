/*
 * Draws a bottom navigation icon, choosing the selected or unselected drawable and the tint from
 * isSelected. While useBold is set, its size is NavigationIconSize multiplied by a factor derived
 * from scale.
 */
package app.games.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.times
import app.navigation.BottomNavItem
import kotlin.math.abs

/** Icon of a [BottomNavItem], resized by [scale] while [useBold] is set. */
@Composable
fun NavItemIcon(
    category: BottomNavItem,
    isSelected: Boolean,
    selectedColor: Color,
    deselectedColor: Color,
    useBold: Boolean,
    scale: Float,
) {
    val icon = painterResource(if (isSelected) category.selectedIcon else category.unselectedIcon)

    // The factor is 1.3 - |scale| * 0.3. A scale of 1 or -1 gives 1.0 times NavigationIconSize, 0
    // gives 1.3, and 0.5 gives 1.15. Without useBold, no size modifier is applied.
    Icon(
        painter = icon,
        contentDescription = null,
        modifier = if (useBold) Modifier.size((1.3f - abs(scale) * 0.3f) * NavigationIconSize) else Modifier,
        tint = if (isSelected) selectedColor else deselectedColor,
    )
}
