/*
 * Builds one NavigationBarItem per favourite category, each with an animated icon and label, and
 * reports clicks through onSelectFavoriteCategory. Selection is computed per item from
 * selectedCategory and is inverted while longPress is set. Colors pass through by role:
 * maxModifier for the selected icon and text, inactiveLabel for the indicator, and activeLabel for
 * the unselected icon and text.
 */
package app.games.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.graphics.Color
import app.navigation.BottomNavItem

/**
 * Creates NavigationBarItems with custom options.
 */
@Composable
fun RowScope.NavBarContent(
    favoriteCategories: List<BottomNavItem>,
    longPress: Boolean,
    selectedCategory: BottomNavItem,
    maxModifier: Color,
    inactiveLabel: Color,
    activeLabel: Color,
    onSelectFavoriteCategory: (BottomNavItem) -> Unit,
    alwaysShowLabels: Boolean,
) {
    // For example, take categories A, B and C with B selected. Normally only B shows as selected.
    // With longPress set, A and C show as selected and B does not.
    favoriteCategories.forEach { category ->
        // With longPress set, every item except the selected one is shown as selected
        val selected = if (longPress) selectedCategory != category else selectedCategory == category
        // key ties each item's composition state, including its running animations, to its
        // category. Reordering or removing categories then keeps the right state with each item.
        key(category) {
            val colors = NavigationBarItemDefaults.colors(
                selectedIconColor = maxModifier,
                selectedTextColor = maxModifier,
                indicatorColor = inactiveLabel,
                unselectedIconColor = activeLabel,
                unselectedTextColor = activeLabel,
            )

            // alwaysShowLabels is forwarded as animateSelection, so the icon's size pulse plays
            // only when it is set. Icon and label both receive the same computed selected value.
            NavigationBarItem(
                selected = selected,
                onClick = { onSelectFavoriteCategory(category) },
                icon = {
                    AnimatedIconItem(
                        selectedItem = selected,
                        animateSelection = alwaysShowLabels,
                        item = category,
                        selectedColor = maxModifier,
                        deselectedColor = activeLabel,
                    )
                },
                label = {
                    AnimatedLabelItem(
                        selectedItem = selected,
                        item = category,
                        selectedColor = maxModifier,
                        deselectedColor = activeLabel,
                    )
                },
                colors = colors,
            )
        }
    }
}
