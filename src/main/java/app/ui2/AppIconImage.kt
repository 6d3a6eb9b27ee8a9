package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.icons.IconSetting
import app.theme.AppShapes
import cz.bramenex.switchbuddy.R

private class AppIconCall(val isSelected: Boolean, val isHighlighted: Boolean, val modifier: Modifier)

private val appIcon: @Composable (AppIconCall) -> Unit = { call ->
    val border = if (call.isSelected) MaterialTheme.colorScheme.primary else Color.Transparent
    Image(
        painterResource(R.drawable.ic_app_icon),
        null,
        call.modifier.border(2.dp, border, AppShapes.card).padding(8.dp).size(64.dp).alpha(if (call.isHighlighted) 1f else 0.6f),
    )
}

/**
 * A launcher icon of the icon picker, lowered (a Composer passed by hand): outlined while it is
 * the [isSelected] one, at full strength while it is the one shown ([isHighlighted]), dimmed
 * otherwise. The launcher aliases share the app's icon.
 */
@Suppress("UNUSED_PARAMETER")
fun AppIconImage(
    icon: IconSetting, isSelected: Boolean, isHighlighted: Boolean, enabled: Boolean, modifier: Modifier?,
    composer: Composer, changed: Int, mask: Int,
) {
    (appIcon as ComposableLambda).invoke(AppIconCall(isSelected, isHighlighted, modifier ?: Modifier), composer, 0)
}
