/*
 * Draws InfoCard.TitledCard again with the captured title, modifier, level, enabled flag and click
 * handler. The incoming change flags are read and discarded. Instead, changedFlags with bit 0 set
 * (6 becomes 7) goes through updateChangedFlags, and defaultFlags is passed on unchanged.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.screens.InfoCard
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TitledCardContent(
    val title: String,
    val modifier: Modifier,
    val level: Int,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        (changed as Number).toInt()
        InfoCard.TitledCard(
            this.title,
            this.modifier,
            this.level,
            this.enabled,
            this.onClick,
            c,
            updateChangedFlags(changedFlags or 1),
            this.defaultFlags
        )
        return Unit
    }
}
