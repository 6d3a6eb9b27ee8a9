/*
 * Emits one chip per genre and one per game mode directly into the enclosing FlowRow, so the chips
 * wrap as the row fills. Genre chips are plain text on the chip background. A mode chip is a box
 * holding a one-letter text placed by labelLayout and the mode's icon placed by modeIconLayout. A
 * null genre list or mode list emits no chips of that kind.
 */
package app.games.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import app.theme.AppShapes
import app.theme.Dimens
import app.theme.LocalAppTypography
import cz.bramenex.switchbuddy.feature.games.model.Game

/**
 * Displays the genres and modes of a game as chips.
 */
@Composable
fun FlowRowScope.GameDetailsContent(
    game: Game,
    chipColor: Color,
    contentColor: Color,
) {
    val genres = game.genres
    // A null list skips the genre chips, and an empty list emits none.
    genres?.forEach { genre ->
        Text(
            genre,
            modifier = Modifier
                .background(chipColor, AppShapes.chip)
                .padding(horizontal = Dimens.chipPaddingHorizontal, vertical = Dimens.chipPaddingVertical),
            color = contentColor,
            style = LocalAppTypography.current.labelSmall,
        )
    }
    val gameModes = game.gameModes
    gameModes?.forEach { gameMode ->
        Box(
            modifier = Modifier
                .background(chipColor, AppShapes.chip)
                .padding(horizontal = Dimens.chipPaddingHorizontal, vertical = Dimens.chipPaddingVertical)
                .height(IntrinsicSize.Min),
        ) {
            // Uses the same labelSmall style as the genre chips but passes no color. How the text
            // is measured and placed is left to labelLayout.
            Text(
                "A",
                modifier = Modifier.layout(labelLayout),
                style = LocalAppTypography.current.labelSmall,
            )
            // The mode's name serves as the icon's accessibility description, and the icon is
            // tinted with the chip's content color.
            Icon(
                painter = painterResource(gameMode.icon),
                contentDescription = gameMode.name,
                modifier = Modifier.layout(modeIconLayout),
                tint = contentColor,
            )
        }
    }
}
