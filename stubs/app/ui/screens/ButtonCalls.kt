// Bridge: the material3 buttons Buttons.kt calls by their obfuscated names (`G0.r0_2.d` = Button,
// `G0.r0_2.a` = OutlinedButton, with named arguments), the border stroke it builds
// (`borderStroke(width, colour)` = BorderStroke(width.dp, colour)) and the ColorScheme fields it
// reads as Long colour values (`f` secondary, `g` onSecondary, `o` onBackground).
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
internal fun G0.r0_2.d(
    onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors,
    content: @Composable RowScope.() -> Unit,
) = Button(onClick, modifier, enabled, shape, colors, content = content)

@Composable
internal fun G0.r0_2.a(
    onClick: () -> Unit, modifier: Modifier, shape: Shape, colors: ButtonColors, border: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit,
) = OutlinedButton(onClick, modifier, shape = shape, colors = colors, border = border, content = content)

internal fun borderStroke(width: Int, color: Long) = BorderStroke(width.dp, Color(color.toULong()))

internal val ColorScheme.f: Long get() = secondary.value.toLong()
internal val ColorScheme.g: Long get() = onSecondary.value.toLong()
internal val ColorScheme.o: Long get() = onBackground.value.toLong()
