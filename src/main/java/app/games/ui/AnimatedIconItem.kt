/*
 * Animates a bottom navigation icon on selection. A float animates over 800 ms toward -1 when the
 * item is selected with animateSelection set, and toward 1 otherwise. A 300 ms crossfade switches
 * the icon between its selected and unselected look, and the float reaches NavItemIcon as scale.
 */
package app.games.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import app.navigation.BottomNavItem

/** Crossfades the icon of a [BottomNavItem] and pulses its size when it gets selected. */
@Composable
fun AnimatedIconItem(
    selectedItem: Boolean,
    animateSelection: Boolean,
    item: BottomNavItem,
    selectedColor: Color,
    deselectedColor: Color,
) {
    // Going between 1 and -1 passes through 0. NavItemIcon sizes by the absolute value of scale,
    // so the icon grows and then shrinks back to its normal size.
    val iconScale by
        animateFloatAsState(
            targetValue = if (selectedItem && animateSelection) -1f else 1f,
            animationSpec = tween(800),
            label = "animatedIconScale"
        )
    Crossfade(
        targetState = selectedItem,
        animationSpec = tween(300),
        label = "animatedIcon",
    ) { isSelected ->
        NavItemIcon(
            category = item,
            isSelected = isSelected,
            selectedColor = selectedColor,
            deselectedColor = deselectedColor,
            useBold = selectedItem,
            scale = iconScale,
        )
    }
}
