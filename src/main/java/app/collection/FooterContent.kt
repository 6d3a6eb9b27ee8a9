/*
 * Draws a BottomSpacer as a grid's final item, ignoring scope and changed flags.
 */
package app.collection

import androidx.compose.runtime.Composer
import app.ui2.BottomSpacer
import lowered.lowered

/** A grid's last item: the [BottomSpacer]. */
class FooterContent : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.lowered { BottomSpacer() }

    companion object {
        /**
         * One shared instance, exposed as a static field.
         */
        @JvmField
        val instance = FooterContent()
    }
}
