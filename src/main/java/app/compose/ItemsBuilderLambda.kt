/*
 * Feeds a lazy layout's content callback either numbered placeholder rows or a grid item scope,
 * chosen by variant. Both branches merge their input's change bit into the caller's mask. Each
 * skips to the group end when the masked value shows nothing changed and the composer is skipping.
 */
package app.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Variant 0 reads only p2, p3 and p4. Any other value reads p1 as a grid item scope and ignores
 * p2.
 */
class ItemsBuilderLambda(
    private val variant: Int,
    private val content: R0.a_2
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (variant) {
            0 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every row has itemsCount 20 and null data, so isLast is true only at index
                    // 19.
                    content.invoke(PagingRowItem(index, 20, null), composer, 0)
                }
            }

            else -> {
                val scope = p1 as LazyGridItemScope?
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // Changed 128 with an unchanged scope becomes 130 and can skip. A changed scope
                // gives 132, which masks to 128 and renders. Only bits 0xe, the scope bits, are
                // passed on to content.
                if ((changed and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(scope, composer, changed and 0xe)
                }
            }
        }
        return Unit
    }
}
