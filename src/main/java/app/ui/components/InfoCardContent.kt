/*
 * Wraps a card body as column content. When invoked with a ColumnScope, a Composer and change
 * flags, it draws InfoCard.CardBody with the stored text, drawable id and tint. It skips to the
 * group end instead when changed masked with 81 equals 16 and the composer is skipping. Both kinds
 * render the same body.
 */
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.ui.screens.InfoCard
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class InfoCardContent(
    val resId: Int,
    val kind: Int,
    val tint: Long,
    val text: String
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(record: Any?, composer: Any?, changed: Any?): Any? {
        when (this.kind) {
            0 -> {
                val column = record as ColumnScope
                val c = composer as Composer
                val changed1 = (changed as Number).toInt()
                if ((changed1 and 81) != 16 || !c.skipping) {
                    // tint is passed on as the packed colour Long stored in this object.
                    InfoCard.CardBody(this.text, this.resId, this.tint, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val column = record as ColumnScope
                val c = composer as Composer
                val changed1 = (changed as Number).toInt()
                if ((changed1 and 81) != 16 || !c.skipping) {
                    InfoCard.CardBody(this.text, this.resId, this.tint, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
