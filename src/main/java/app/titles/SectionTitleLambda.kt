/*
 * Draws a section's title as a full-width titled card. The text comes from the title's string
 * resource on each composition, and taps go to the stored callback.
 */
package app.titles

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.Strings
import app.ui.screens.InfoCard

/** A section's title item (kind 2): the string [titleId]; a tap calls [onClick]. */
class SectionTitleLambda(
    private val onClick: () -> Any?,
    private val titleId: Int,
    @Suppress("unused") private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // onClick returns Any?, so it is wrapped in a new lambda that calls it and drops its
        // result.
        InfoCard.TitledCard(Strings.get(titleId, composer), Modifier.fillMaxWidth(), 1, true, { onClick() }, composer, 0, 0)
    }
}
