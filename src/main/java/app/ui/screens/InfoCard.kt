package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme.CardShape
import app.theme.Dimens

/**
 * Info cards, called in lowered form (a Composer and change flags passed by hand): each body is a
 * composable lambda run with the caller's Composer.
 */
object InfoCard {
    /** A card showing [title]; [level] picks the title style (0 largest); clickable while [enabled]. */
    fun TitledCard(
        title: String,
        modifier: Modifier,
        level: Int,
        enabled: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        (titledCard as ComposableLambda).invoke(title, modifier, level, enabled, onClick, composer, changed)
    }

    /** The body of an info card: the icon [resId] tinted [tint] (a Color value), then [text]. */
    fun CardBody(text: String, resId: Int, tint: Long, composer: Composer, changed: Int) {
        (cardBody as ComposableLambda).invoke(text, resId, tint, composer, changed)
    }
}

private val titledCard: @Composable (String, Modifier, Int, Boolean, () -> Unit) -> Unit =
    { title, modifier, level, enabled, onClick ->
        Card(onClick = onClick, modifier = modifier, enabled = enabled, shape = CardShape) {
            val typography = MaterialTheme.typography
            val style = when (level) {
                0 -> typography.titleLarge
                1 -> typography.titleMedium
                else -> typography.titleSmall
            }
            Text(title, Modifier.fillMaxWidth().padding(Dimens.cardPadding), style = style)
        }
    }

private val cardBody: @Composable (String, Int, Long) -> Unit = { text, resId, tint ->
    Row(Modifier.padding(Dimens.cardPadding), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(resId), null, tint = Color(tint.toULong()))
        Spacer(Modifier.width(Dimens.itemSpacing))
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}
