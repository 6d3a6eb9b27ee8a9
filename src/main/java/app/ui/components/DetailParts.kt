package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.R
import app.base.StateViewModel
import app.games3.OpenCritic
import app.theme.Dimens
import app.ui.screens.GameItem
import app.ui.screens.LabeledScoreRow
import app.ui.screens.OpenCriticTierBadge
import app.ui.screens.getTierColor
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.feature.games.model.ReleaseDate
import kotlin.math.roundToInt

/** A game's row; a tap calls [onClick]. */
@Composable
fun GameListItem(game: Game, onClick: () -> Unit) = GameItem(game) { onClick() }

/** Runs [viewModel] while the screen is started ([ViewModelEffects]). */
@Composable
fun ViewModelEventsEffect(viewModel: StateViewModel<*>) = ViewModelEffects(viewModel)

/** [date] as its accuracy allows. */
@Composable
fun formatReleaseDate(date: ReleaseDate): String? = app.util.formatReleaseDate(date, LocalContext.current.resources)

/** The colour of a placeholder bar. */
fun ColorScheme.placeholderColor(): Color = app.ui.screens.placeholderColor(this)

/** The colour of a placeholder bar on a secondary-coloured background. */
fun ColorScheme.placeholderSecondaryColor(): Color = onSecondary.copy(alpha = 0.12f)

/** How long a placeholder's hidden text is, in characters. */
enum class PlaceholderLength(val chars: Int) { SHORT(10) }

/** A text of [length] that only gives a placeholder its size. */
fun placeholderText(length: PlaceholderLength): String = "X".repeat(length.chars)

/** The game's OpenCritic gauges (top critics' average, share of critics who recommend it) and tier badge. */
@Composable
fun OpenCriticScore(openCritic: OpenCritic, modifier: Modifier) {
    val color = openCritic.tier?.getTierColor() ?: MaterialTheme.colorScheme.primary
    val recommended = openCritic.criticsRecommended.roundToInt()
    Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.medium)) {
            Box(Modifier.width(96.dp)) {
                LabeledScoreRow(
                    openCritic.topCriticAverage.roundToInt().toString(), (openCritic.topCriticAverage / 100).toFloat(),
                    stringResource(R.string.game_detail_top_critic_average), color,
                )
            }
            Box(Modifier.width(96.dp)) {
                LabeledScoreRow("$recommended%", recommended / 100f, stringResource(R.string.game_detail_critics_recommend), color)
            }
        }
        OpenCriticTierBadge(openCritic)
    }
}
