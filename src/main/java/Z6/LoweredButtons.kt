/*
 * Forwards the primary and secondary button calls, with their Composer, to Buttons.DefaultButton
 * and Buttons.OutlinedButton inside composer.lowered.
 */
package Z6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens.Buttons
import lowered.lowered

/** The app's primary and secondary buttons in lowered form: Buttons.DefaultButton and Buttons.OutlinedButton. */
object LoweredButtons {
    /**
     * Bit 4 of mask drops the given modifier: with mask 4 the default Modifier is used even when
     * modifier is non-null; changed is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun primary(text: String, onClick: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) =
        composer.lowered { Buttons.DefaultButton(text, { onClick() }, if (mask and 4 == 0 && modifier != null) modifier else Modifier) }

    @Suppress("UNUSED_PARAMETER")
    fun secondary(text: String, onClick: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.lowered { Buttons.OutlinedButton(text, { onClick() }, modifier ?: Modifier) }
}
