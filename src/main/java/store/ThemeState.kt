/*
 * Theme picker state, holding the available and locked theme lists plus the selected theme, which
 * is null when none is set.
 */
package store

import app.colors.ThemeColorSet
import app.state.UiState

data class ThemeState(
    val themes: List<ThemeColorSet>,
    val lockedThemes: List<ThemeColorSet>,
    val selectedTheme: ThemeColorSet?,
) : UiState
