/*
 * Shows a bottom navigation label from the item's string resource. When selection changes, a 300
 * ms crossfade blends the old and new color instead of switching at once.
 */
package app.games.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.navigation.BottomNavItem

/** Crossfades the label of a [BottomNavItem] between its selected and unselected color. */
@Composable
fun AnimatedLabelItem(
    selectedItem: Boolean,
    item: BottomNavItem,
    selectedColor: Color,
    deselectedColor: Color,
) {
    // Keyed on selectedItem, so the previous label stays composed and fades out while the new one
    // fades in.
    Crossfade(
        targetState = selectedItem,
        animationSpec = tween(300),
        label = "animatedLabel",
    ) { isSelected ->
        Text(
            text = stringResource(item.label),
            color = if (isSelected) selectedColor else deselectedColor,
        )
    }
}
