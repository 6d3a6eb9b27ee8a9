package app.grid

import androidx.compose.runtime.Composer
import app.theme.ThemeColorSet
import app.ui.screens.ThemeItemRow
import lowered.lowered

/**
 * A theme grid's item at an index of [themes]: the theme's tile, selected when it is [selected];
 * kind 0 draws the locked themes, kind 1 the unlocked ones. A tap passes the theme to [onSelect].
 */
class ThemeGridItemsLambda(
    private val themes: List<*>,
    private val selected: ThemeColorSet,
    private val onSelect: (Any?) -> Any?,
    private val kind: Int,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = composer.lowered {
        val theme = themes[index] as ThemeColorSet
        ThemeItemRow(theme, theme == selected, kind == 0) { onSelect(it) }
    }
}
