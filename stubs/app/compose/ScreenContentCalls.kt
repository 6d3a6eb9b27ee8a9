// Bridge: the obfuscated library members ScreenContentLambda calls without importing them, as
// extensions in its package: ColorScheme fields by declaration order (`f` secondary, `g`
// onSecondary as Long values),
// Modifier.then (`i`), RowScope.weight (`a`), Compose's max of two Dp, and material3's Button in lowered form
// (`G0.r0_2.a`).
package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** ColorScheme.secondary */
internal val ColorScheme.f: Long get() = secondary.value.toLong()
/** ColorScheme.onSecondary */
internal val ColorScheme.g: Long get() = onSecondary.value.toLong()

/** Modifier.then */
internal fun Modifier.i(other: Modifier): Modifier = then(other)

/** max(Dp, Dp) */
internal fun max(a: Dp, b: Dp): Dp = androidx.compose.ui.unit.max(a, b)

private class ButtonCall(
    val onClick: () -> Unit, val modifier: Modifier, val enabled: Boolean, val shape: Shape?, val colors: ButtonColors?,
    val elevation: ButtonElevation?, val border: BorderStroke?, val padding: PaddingValues?,
    val interactionSource: MutableInteractionSource?, val content: (RowScope, Composer, Int) -> Any?,
)

private val button: @Composable (ButtonCall) -> Unit = { b ->
    Button(
        b.onClick, b.modifier, b.enabled, b.shape ?: ButtonDefaults.shape, b.colors ?: ButtonDefaults.buttonColors(),
        b.elevation ?: ButtonDefaults.buttonElevation(), b.border, b.padding ?: ButtonDefaults.ContentPadding,
        b.interactionSource,
    ) { b.content(this, currentComposer, 0) }
}

/** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content), lowered; a set mask bit keeps that argument's default. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun G0.r0_2.a(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
    border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
    composer: Composer, changed: Int, mask: Int,
) {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    (button as ComposableLambda).invoke(
        ButtonCall(
            onClick, if (given(1)) modifier ?: Modifier else Modifier, !given(2) || enabled, if (given(3)) shape else null,
            if (given(4)) colors else null, if (given(5)) elevation else null, if (given(6)) border else null,
            if (given(7)) contentPadding else null, if (given(8)) interactionSource else null, content as (RowScope, Composer, Int) -> Any?,
        ),
        composer, 0,
    )
}

/** RowScope's Modifier.weight(weight, fill) */
internal fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
