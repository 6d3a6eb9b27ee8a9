/*
 * Composes a card body by hand against the Composer: a column node holding a box with the tinted
 * icon over the card shape, then the title and subtitle as text. Both nodes follow the same order
 * of calls: read the key hash and locals, start a reusable node, create it on first insertion or
 * reuse it later, apply measure policy, locals, key hash and modifier, emit children, then end the
 * node. The box is closed before the text is emitted, so only the icon sits inside it. The
 * companion values are static and ignore the constructor fields.
 */
package app.ui3

import D1.K_2

import G0.V2_2
import G0.n0_2


import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.ui2.h4

import androidx.compose.foundation.layout.FillElement

import com.google.android.gms.internal.ads.HB

import kotlin.jvm.internal.Lambda
import q0.s_2
import q0.v_2
import q0.x_2

import theme.AppShapes
import app.theme.Dimens
import theme.ThemeLocals

/**
 * Card body: an icon on a shaped background, followed by a centered title and subtitle.
 */
class InfoCardContent(
    @JvmField val iconResId: Int,
    @JvmField val backgroundColor: Long,
    @JvmField val iconTint: Long,
    @JvmField val title: String,
    @JvmField val subtitle: String
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * The paywall's static pieces: the restrictions button's label, and the list items of its
     * section layout (addSections, which no screen calls), each drawing nothing.
     */
    companion object {
        val restrictionsButton: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
            { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(app.R.string.restrictions_button)) }
        /**
         * These share names with the constructor fields but are separate static values, so
         * changing one never affects what invoke draws.
         */
        val backgroundColor: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {}
        val title: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {}
        val changedFlags: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {}
        val product: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {}
        val error: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {}
        val bottomBarState: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {}
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // 0x51 keeps bits 0, 4 and 6; the body is skipped only when bit 4 alone of these is set
        // and the composer allows skipping: changed 16 gives 16 and may skip, while 17 gives 17
        // and always recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val modifier = V0.m.T
        val padding = Dimens.padding
        val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
        val columnPolicy = v_2.a(q0.n_2.c, V0.b_2.C0, composer, 0)
        // The key hash and locals are captured before the node starts, and these captured values
        // are what the setters below receive.
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = V0.a_2.d(composer, paddedModifier)
        val nodeFactory = u1.j_2.b
        // Column node
        composer.startReusableNode()
        // On first composition the node is built from the factory; on later passes the existing
        // node is reused, and either way it must be closed by the final endNode.
        if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
        val setMeasurePolicy = u1.j_2.g
        J0.d_2.V(composer, setMeasurePolicy, columnPolicy)
        val setLocals = u1.j_2.f
        J0.d_2.V(composer, setLocals, columnLocals)
        val setKeyHash = u1.j_2.j
        // The key-hash setter runs only while inserting or when the remembered value differs from
        // the current compound key hash, so an unchanged hash is not written again.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            HB.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = u1.j_2.d
        J0.d_2.V(composer, setModifier, columnModifier)
        val columnScope = x_2.a
        // A factor of 1.0f is passed here, before the icon box, and 1.2f after the subtitle.
        q0.e_2.b(composer, x_2.b(modifier, 1.0f))
        val shape = AppShapes.card
        // backgroundColor and the shared card shape go into the innermost call, padding wraps
        // that, and the column scope's call is applied last.
        val iconBoxModifier = columnScope.a(
            androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.b(h4.a(modifier, 1, shape, false, 28), backgroundColor, shape),
                padding
            )
        )

        // Box node holding the icon
        val boxPolicy = s_2.e(V0.b_2.T, false)
        // The box repeats the column's node sequence with the same factory and setters, but with
        // its own policy, hash, locals and modifier.
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxModifier = V0.a_2.d(composer, iconBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
        J0.d_2.V(composer, setMeasurePolicy, boxPolicy)
        J0.d_2.V(composer, setLocals, boxLocals)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            HB.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        J0.d_2.V(composer, setModifier, boxModifier)
        n0_2.b(
            a7.v_2.b(iconResId, composer, 0),
            null,
            androidx.compose.foundation.layout.c_2.h(modifier, 32),
            iconTint,
            composer,
            440,
            0
        )
        // Ending the box here makes the spacer and texts that follow children of the column rather
        // than of the box.
        composer.endNode()

        q0.e_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, padding))
        val localTypography = ThemeLocals.LocalTypography
        // The title takes titleMedium with FontWeight.x0 applied, while the subtitle below uses
        // bodySmall unchanged.
        val titleStyle = K_2.a(
            (composer.consume(localTypography) as Typography).titleMedium,
            0L, 0L, FontWeight.x0, null, 0L, null, null, 0L, null, null, 16777211
        )
        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val titleAlign = O1.i(3)
        // Title and subtitle both fill the width and use the same alignment value.
        V2_2.b(title, fillWidth, 0L, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65020)
        q0.e_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, Dimens.spacing))
        val subtitleStyle = (composer.consume(localTypography) as Typography).bodySmall
        val subtitleAlign = O1.i(3)
        V2_2.b(subtitle, fillWidth, 0L, 0L, null, null, null, 0L, null, subtitleAlign, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65020)

        val length = 1.2f
        q0.e_2.b(composer, x_2.b(modifier, length))
        // Closes the column opened at the start; every startReusableNode in invoke has one
        // matching endNode.
        composer.endNode()
        return Unit
    }
}
