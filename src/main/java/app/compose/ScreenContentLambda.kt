/*
 * Renders one of thirteen screen elements picked by the constructor's variant, and each is wired
 * to the same callback. The elements are ActionItem, a header TextActionButton, a column holding a
 * button, ActionCard, a clickable labelled row, a two-line card row, EmptyPlaceholder, five
 * MenuItem entries and a coloured button. p2 is always the Composer and p3, where read, the change
 * mask, while only the header branch reads p1. Variants 0, 1, 3, 4, 5 and 6 can skip to the group
 * end; the rest always emit. Variants 2, 4 and 5 build layout nodes by hand between
 * startReusableNode and endNode.
 */
package app.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import app.theme.Dimens
import app.theme.colorLocal
import app.theme.typographyLocal
import app.ui.common.ComposableSingletons
import app.ui.games.EmptyPlaceholder
import app.ui.screens.ActionCard
import app.ui.screens.ActionItem
import app.ui.screens.MenuItem
import app.ui.screens.TextActionButton
import com.google.android.gms.internal.ads.HB
import kotlin.jvm.internal.Lambda
import kotlin.math.max

/**
 * variant selects the branch in invoke, and any value outside 0 to 11, negative ones included,
 * reaches the final button branch. callback is the single action that every branch hands on.
 */
class ScreenContentLambda(
    private val variant: Int,
    private val callback: () -> Unit
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Both values are read on every call, whatever the variant. rowScope is used only by the
        // two row branches, and modifier starts the modifier chains in variants 2 to 5.
        val rowScope = q0.o0.a
        val modifier = V0.m.T
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                // 0x51 keeps bits 0, 4 and 6. Changed 16 masks to 16 and can skip, while 17 or 80
                // masks to something else and renders.
                val changed = (p3 as Number).toInt()
                // Skips when the composer reports nothing changed.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ActionItem(callback, null, null, null, null, composer, 0, 30)
                }
            }

            1 -> {
                val headerScope = p1 as LazyGridItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 1 to 3 are all clear, the value 2 or 4 is added depending on
                // composer.changed(headerScope). The 0x5b test below needs bit 1, so a true result
                // always renders: changed 16 gives dirty 18, which may skip, or dirty 20, and 20
                // and 0x5b is only 16.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(headerScope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // headerScope is used only to build this button's modifier through s0.L.a.
                    // That is why its change bit takes part in the skip test above.
                    TextActionButton(
                        a7.x_2.m(2131886259, composer),
                        s0.L.a(
                            headerScope,
                            androidx.compose.foundation.layout.a_2.n(V0.m.T, 0.0f, Dimens.contentPadding, 0.0f, 0.0f, 13)
                        ),
                        0L,
                        0L,
                        callback,
                        composer,
                        0
                    )
                }
            }

            2 -> {
                // This branch has no skip check and reads neither p1 nor p3, so it emits its
                // column on every call.
                val composer = p2 as Composer
                // Emits a column layout node holding the button.
                val measurePolicy = q0.v_2.a(q0.n_2.c, V0.b_2.C0, composer, 0)
                // The measure policy, key hash, local map and modifier are all computed before the
                // node opens, then written onto it once it is open.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val columnModifier = V0.a_2.d(composer, modifier)
                val factory = u1.j_2.b
                composer.startReusableNode()
                // A node is created only while the composer is inserting new content. On
                // recomposition the existing node is reused, and the writes below update it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The policy, local map, key hash and modifier are applied in that order before
                // any child is emitted. The node is therefore configured before TextActionButton
                // becomes its child.
                J0.d_2.V(composer, u1.j_2.g, measurePolicy)
                J0.d_2.V(composer, u1.j_2.f, localMap)
                val setKeyHash = u1.j_2.j
                // The hash is written only when composer.inserting is true or composer.rememberedValue() differs from
                // it, so an unchanged hash is not written again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    HB.q(keyHash, composer, keyHash, setKeyHash)
                }
                J0.d_2.V(composer, u1.j_2.d, columnModifier)
                val text = a7.x_2.m(2131886596, composer)
                val padding = Dimens.sectionPadding
                // The button is the column's only child. Its padding arguments are sectionPadding
                // three times and then sectionBottomPadding.
                TextActionButton(
                    text,
                    androidx.compose.foundation.layout.a_2.m(modifier, padding, padding, padding, Dimens.sectionBottomPadding),
                    0L,
                    0L,
                    callback,
                    composer,
                    0
                )
                // This pairs with composer.startReusableNode() above, and the button must stay between the two
                // calls.
                composer.endNode()
            }

            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This uses the same 0x51 skip test as variant 0. ActionCard receives the shared
                // starting modifier.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ActionCard(callback, modifier, composer, 48)
                }
            }

            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = V0.b_2.A0
                    // The click target is set up first, so the padding added next is applied on
                    // top of the clickable modifier rather than under it.
                    val clickableModifier = androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.c_2.a(modifier, Float.NaN, 48)
                            .i(androidx.compose.foundation.layout.c_2.a),
                        false,
                        null,
                        callback,
                        7
                    )
                    val padding = Dimens.contentPadding
                    // max keeps the first padding argument at least contentPadding. contentPadding
                    // 16 with cardStartPadding 24 gives 24, while 16 with 8 gives 16.
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(
                        clickableModifier,
                        max(padding, Dimens.cardStartPadding),
                        0.0f,
                        padding,
                        0.0f,
                        10
                    )
                    // Emits a row layout node with the label and arrow icon.
                    val measurePolicy = q0.l0_2.b(q0.n_2.a, alignment, composer, 48)
                    // As in the column branch, the row node opens only after its policy, hash,
                    // local map and modifier are computed, and it is configured before its
                    // children.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = V0.a_2.d(composer, rowModifier)
                    val factory = u1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    J0.d_2.V(composer, u1.j_2.g, measurePolicy)
                    J0.d_2.V(composer, u1.j_2.f, localMap)
                    val setKeyHash = u1.j_2.j
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        HB.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    J0.d_2.V(composer, u1.j_2.d, materialized)
                    val text = a7.x_2.m(2131886245, composer)
                    val style = (composer.consume(typographyLocal) as Typography).bodyLarge
                    // The label is the row's first child and the icon its second. Only the label's
                    // modifier goes through rowScope.a with 1.0f and true.
                    G0.V2_2.b(
                        text, rowScope.a(modifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65532
                    )
                    G0.n0_2.b(a7.v_2.b(2131231052, composer, 6), null, null, 0L, composer, 56, 12)
                    // This pairs with the composer.startReusableNode() opened for this row, so the label and icon
                    // emitted before it belong to the row.
                    composer.endNode()
                }
            }

            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = V0.b_2.A0
                    // This is bracketed by composer.endReplaceGroup() below, and the remembered click must
                    // stay between the two calls.
                    composer.startReplaceGroup(-1011925733)
                    // callbackChanged is true when a different callback instance arrives from the
                    // one seen at this slot last time.
                    val callbackChanged = composer.changedInstance(callback)
                    var remembered = composer.rememberedValue()
                    // A new wrapper around callback is built only when composer.changedInstance(callback) is
                    // true or the value from composer.rememberedValue() is J0.l.a, checked by identity.
                    // Otherwise that value is reused, so the clickable modifier keeps the same
                    // lambda across recompositions.
                    if (callbackChanged || remembered === J0.l.a) {
                        // The wrapper is built from 13 and callback and stored with
                        // updateRememberedValue, so the next composition reads it back through
                        // rememberedValue.
                        remembered = G0.Q0_2(13, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val rememberedClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    val cardModifier = androidx.compose.foundation.layout.c_2.a(
                        androidx.compose.foundation.a_2.e(modifier, false, null, rememberedClick, 7)
                            .i(androidx.compose.foundation.layout.c_2.c),
                        Float.NaN,
                        64
                    )
                    val padding = Dimens.contentPadding
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(cardModifier, padding)
                    // Emits a row layout node: icon, two text lines and an arrow icon.
                    val rowPolicy = q0.l0_2.b(q0.n_2.a, alignment, composer, 48)
                    // The outer row opens first. Its children, in order, are an icon, a q0.e_2.b
                    // child sized by padding, the column, two more q0.e_2.b children and the arrow
                    // icon.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = V0.a_2.d(composer, rowModifier)
                    val factory = u1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setter references go into locals so the nested column can reuse them,
                    // together with factory.
                    val setMeasurePolicy = u1.j_2.g
                    J0.d_2.V(composer, setMeasurePolicy, rowPolicy)
                    val setLocalMap = u1.j_2.f
                    J0.d_2.V(composer, setLocalMap, rowLocalMap)
                    val setKeyHash = u1.j_2.j
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        HB.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = u1.j_2.d
                    J0.d_2.V(composer, setModifier, rowMaterialized)
                    G0.n0_2.b(a7.v_2.b(2131231088, composer, 6), null, null, 0L, composer, 56, 12)
                    q0.e_2.b(composer, androidx.compose.foundation.layout.c_2.k(modifier, padding))
                    // The column's policy, hash, local map and modifier are computed while the row
                    // is still open, so the column becomes a child of the row.
                    val columnPolicy = q0.v_2.a(q0.n_2.c, V0.b_2.C0, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = V0.a_2.d(composer, modifier)
                    // This second startReusableNode nests inside the row. The first endNode below
                    // closes it, before the row's trailing children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    J0.d_2.V(composer, setMeasurePolicy, columnPolicy)
                    J0.d_2.V(composer, setLocalMap, columnLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        HB.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    J0.d_2.V(composer, setModifier, columnMaterialized)
                    val title = a7.x_2.m(2131886251, composer)
                    val typography = typographyLocal
                    val titleStyle = (composer.consume(typography) as Typography).bodySmall
                    // The title's colour comes from ColorScheme.s through c1.v_2.b with 0.8f. The
                    // second line passes 0L for colour and uses titleMedium.
                    G0.V2_2.b(
                        title, null, c1.v_2.b((composer.consume(colorLocal) as ColorScheme).s, 0.8f, 0.0f, 0.0f, 0.0f, 14), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530
                    )
                    G0.V2_2.b(
                        a7.x_2.m(2131886263, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, (composer.consume(typography) as Typography).titleMedium, composer, 0, 0, 65534
                    )
                    // This closes the column, so the children emitted next belong to the row
                    // again.
                    composer.endNode()
                    q0.e_2.b(composer, rowScope.a(modifier, 1.0f, true))
                    q0.e_2.b(composer, androidx.compose.foundation.layout.c_2.k(modifier, Dimens.arrowSpacing))
                    G0.n0_2.b(a7.v_2.b(2131231052, composer, 6), null, null, 0L, composer, 56, 12)
                    // This closes the row opened for this card. The two startReusableNode calls in
                    // this branch each have their own endNode.
                    composer.endNode()
                }
            }

            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This uses the same 0x51 skip test, and EmptyPlaceholder receives only callback.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    EmptyPlaceholder(callback, composer, 0)
                }
            }

            7 -> {
                val composer = p2 as Composer
                // Variants 7 to 11 call MenuItem with no skip check and differ only in their text
                // and icon resource ids. Variants 7 and 8 share an icon id, and so do 10 and 11.
                MenuItem(
                    a7.x_2.m(2131886647, composer), androidx.compose.foundation.layout.c_2.a, 2131231174, true,
                    callback, composer, 3504, 0
                )
            }

            8 -> {
                val composer = p2 as Composer
                MenuItem(
                    a7.x_2.m(2131886649, composer), androidx.compose.foundation.layout.c_2.a, 2131231174, true,
                    callback, composer, 3504, 0
                )
            }

            9 -> {
                val composer = p2 as Composer
                // Variant 9's icon id is used by no other menu entry.
                MenuItem(
                    a7.x_2.m(2131886648, composer), androidx.compose.foundation.layout.c_2.a, 2131231087, true,
                    callback, composer, 3504, 0
                )
            }

            10 -> {
                val composer = p2 as Composer
                // Variants 10 and 11 pass the same icon id and the same flags and differ only in
                // their text.
                MenuItem(
                    a7.x_2.m(2131886639, composer), androidx.compose.foundation.layout.c_2.a, 2131231064, true,
                    callback, composer, 3504, 0
                )
            }

            11 -> {
                val composer = p2 as Composer
                MenuItem(
                    a7.x_2.m(2131886646, composer), androidx.compose.foundation.layout.c_2.a, 2131231064, true,
                    callback, composer, 3504, 0
                )
            }

            else -> {
                val composer = p2 as Composer
                val defaultPadding = G0.l.a
                val colors = colorLocal
                // The button colours come from ColorScheme.f and ColorScheme.g, both read through
                // colorLocal on each composition.
                val buttonColors = G0.l.a(
                    (composer.consume(colors) as ColorScheme).f,
                    (composer.consume(colors) as ColorScheme).g,
                    0L,
                    0L,
                    composer,
                    12
                )
                // Every variant not matched above lands here, with no skip check. The click goes
                // to callback, and the button body is ComposableSingletons.buttonContent.
                G0.r0_2.a(
                    callback, null, false, null, buttonColors, null, null, null, null,
                    ComposableSingletons.buttonContent, composer, 805306368, 494
                )
            }
        }
        return Unit
    }
}
