package C0

import androidx.compose.runtime.Composer
import app.ui.screens.SecondarySection
import app.ui.screens.renderSection
import menu.MenuItem

/**
 * Restart lambdas of two settings composables sharing one class: kind 2 runs SecondarySection(first,
 * second) again, kind 3 renderSection(first, second); both with the caller's changed flags.
 */
class SettingsSectionRestart(private val first: Any, private val second: Any, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = J0.d_2.Z(changed or 1)
        if (kind == 2) {
            SecondarySection(first as () -> Unit, second as () -> Unit, composer, flags)
        } else {
            renderSection(first as String, second as Array<MenuItem>, composer, flags)
        }
    }
}
