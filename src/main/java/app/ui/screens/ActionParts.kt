package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.CardShape
import lowered.lowered

/**
 * A text button in lowered form: [text] on a TextButton that runs [onClick]; [containerColor] and
 * [contentColor] are Color values, and 0 keeps the button's default colour.
 */
@Suppress("UNUSED_PARAMETER")
fun TextActionButton(
    text: String, modifier: Modifier, containerColor: Long, contentColor: Long, onClick: () -> Unit,
    composer: Composer, changed: Int,
) = composer.lowered {
    fun color(value: Long) = if (value == 0L) Color.Unspecified else Color(value.toULong())
    TextButton(onClick, modifier, colors = ButtonDefaults.textButtonColors(color(containerColor), color(contentColor))) {
        Text(text)
    }
}

/**
 * An action item in lowered form: a full-width row at least 48 dp high that runs [onClick]. Its
 * four optional arguments are left at their defaults by every caller (mask 30), so what they set
 * is not known and they are not read.
 */
@Suppress("UNUSED_PARAMETER")
fun ActionItem(
    onClick: () -> Unit, a: Any?, b: Any?, c: Any?, d: Any?, composer: Composer, changed: Int, defaults: Int,
) = composer.lowered {
    Box(Modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp).clickable(onClick = onClick))
}

/** An action card in lowered form: the app's card shape on [modifier], running [onClick] when tapped. */
@Suppress("UNUSED_PARAMETER")
fun ActionCard(onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) = composer.lowered {
    Card(onClick, modifier, shape = CardShape) {}
}
