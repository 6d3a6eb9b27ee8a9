package B0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.ui.screens.MenuItem

/** The body of a settings section's card (kind 1, the only one built): one full-width row per item. */
class SettingsSectionCardContent(private val items: Array<menu.MenuItem>, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        for (item in items) {
            MenuItem(
                a7.x_2.m(item.titleRes, composer), androidx.compose.foundation.layout.c_2.a, item.iconRes, item.enabled,
                item.onClick, composer, 0, 0,
            )
        }
    }
}
