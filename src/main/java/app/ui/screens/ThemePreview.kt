package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimens

/**
 * A preview of the selected theme: swatches of the colour scheme in use. A pending [ChooseThemeState.refresh]
 * is consumed with [onConsumeRefresh] once the preview shows the new scheme.
 */
@Composable
fun ThemePreview(state: ChooseThemeState, onConsumeRefresh: () -> Unit) {
    LaunchedEffect(state.refresh) { if (state.refresh) onConsumeRefresh() }
    val colors = MaterialTheme.colorScheme
    Row(Modifier.fillMaxWidth().padding(Dimens.spacing), horizontalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
        for (color in listOf(colors.primary, colors.primaryContainer, colors.secondary, colors.secondaryContainer)) {
            Box(Modifier.weight(1f).height(48.dp).background(color, ColorTokensShape))
        }
    }
}

private val ColorTokensShape get() = app.theme.ThemeChooserShapes.default
