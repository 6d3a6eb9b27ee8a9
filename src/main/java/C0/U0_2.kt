package C0

import androidx.compose.runtime.Composer
import app.ui.screens.SecondarySection
import app.ui.screens.renderSection
import menu.MenuItem

/**
 * Restart lambdas of two settings composables sharing one class: kind 2 runs SecondarySection(a,
 * b) again, kind 3 renderSection(a, b); both with the caller's changed flags.
 */
class U0_2(private val a: Any, private val b: Any, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = J0.d_2.Z(changed or 1)
        if (kind == 2) {
            SecondarySection(a as () -> Unit, b as () -> Unit, composer, flags)
        } else {
            renderSection(a as String, b as Array<MenuItem>, composer, flags)
        }
    }
}
