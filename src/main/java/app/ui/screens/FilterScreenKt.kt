/*
 * Renders the filter screen for games and connects it to FilterPageViewModel. FilterRoute gets the
 * view model from Koin with the given args, collects its state and passes that state, with
 * view-model method references, to FilterSheet. FilterSheet lays out game-mode and genre chip
 * groups, two switches and a minimum-score slider in a scrolling column, and passes enabled =
 * state.isPremium to every one of those filter controls. Chips and switches keep no selection of
 * their own: they report clicks upward and redraw from the next state. The slider holds a local
 * SliderState, which drives its percentage label and the scores it reports.
 */
package app.ui.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip as MaterialFilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.common.ObserveViewModelEvents
import app.ui.components.BackNavigationIcon
import app.ui.components.ToolbarAction
import app.theme.Dimens
import app.ui.theme.colorLocal
import app.ui.theme.typographyLocal
import cz.bramenex.switchbuddy.R
import cz.bramenex.switchbuddy.feature.games.model.GameGenre
import cz.bramenex.switchbuddy.feature.games.model.GameMode
import kotlin.math.roundToInt
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

lateinit var cachedIcon: ImageVector

@Composable
fun FilterRoute(
    args: FilterArgs,
) {
    // The args go to Koin as construction parameters, and koinViewModel ties the instance to the
    // current ViewModelStoreOwner, so recompositions reuse the same view model.
    val vm = koinViewModel<FilterPageViewModel>(parameters = { parametersOf(args) })
    ObserveViewModelEvents(vm)
    // collectAsState starts from the flow's current value, and each new emission recomposes the
    // sheet below.
    val state by vm.state.collectAsState()

    // Only callbacks and immutable state cross this boundary, so nothing under FilterSheet refers
    // to the view model type.
    FilterSheet(
        state = state,
        onBack = vm::onGoBack,
        onGameMode = vm::onGameModeClick,
        onGenre = vm::onGenreClick,
        onRareDeals = vm::onRareDealsChanged,
        onDemoAvailable = vm::onDemoAvailableChanged,
        onMinScore = vm::onMinOpenCriticScoreChange,
        onReset = vm::onResetFilter,
        onSubscription = vm::onOpenSubscription,
    )
}

@Composable
private fun FilterSheet(
    state: FilterPageState,
    onBack: () -> Unit,
    onGameMode: (GameMode) -> Unit,
    onGenre: (GameGenre) -> Unit,
    onRareDeals: () -> Unit,
    onDemoAvailable: () -> Unit,
    onMinScore: (Int) -> Unit,
    onReset: () -> Unit,
    onSubscription: () -> Unit,
) {
    // The reset action is only offered while a filter is active
    val actions = buildList {
        if (state.hasActiveFilter) {
            add(ToolbarAction(R.drawable.ic_reset, onReset))
        }
    }

    // The toolbar shows the filters title, a back icon and the actions list, which is empty when
    // no filter is active; the scrolling column is the toolbar's content.
    SearchComponents.searchBarWithResource(
        stringResourceId = R.string.filters,
        onArrowBack = BackNavigationIcon(onBack),
        items = actions,
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Users without premium see a button that leads to the subscription flow, and every
            // control below gets enabled = false, so it is drawn but ignores input.
            if (!state.isPremium) {
                TextButton(onClick = onSubscription) {
                    Text(text = stringResource(R.string.unlock_filters))
                }
            }
            SectionHeader(title = stringResource(R.string.game_modes))
            // A chip's selection comes from membership in the selected set. A click only forwards
            // the item, and the chip's look changes once the view model emits a state with the
            // updated set.
            FilterChipRow(items = state.gameModes) { mode ->
                GameModeFilterChip(
                    mode = mode,
                    selected = mode in state.selectedGameModes,
                    enabled = state.isPremium,
                    onClick = { onGameMode(mode) },
                )
            }
            SectionHeader(title = stringResource(R.string.genres))
            FilterChipRow(items = state.genres) { genre ->
                GenreFilterChip(
                    genre = genre,
                    selected = genre in state.selectedGenres,
                    enabled = state.isPremium,
                    onClick = { onGenre(genre) },
                )
            }
            // The callback carries no new value, so the view model sets the new value from its own
            // state, and checked follows the next emission.
            SwitchRow(
                title = stringResource(R.string.rare_deals),
                subtitle = stringResource(R.string.rare_deals_description),
                checked = state.rareDealsOnly,
                enabled = state.isPremium,
                onCheckedChange = onRareDeals,
            )
            SwitchRow(
                title = stringResource(R.string.demo_available),
                subtitle = stringResource(R.string.demo_available_description),
                checked = state.demoAvailableOnly,
                enabled = state.isPremium,
                onCheckedChange = onDemoAvailable,
            )
            // The stored score is a 0–100 percentage, scaled here to the slider's 0..1 range; for
            // example, 75 becomes 0.75f.
            MinScoreSlider(
                value = state.minOpenCriticScore / 100f,
                enabled = state.isPremium,
                onValueChange = onMinScore,
            )
        }
    }

}

@Composable
private fun FilterChip(
    label: String,
    icon: Int,
    selected: Boolean,
    enabled: Boolean,
    background: Color,
    contentColor: Color,
    onClick: () -> Unit,
) {
    // Unselected chips use the theme's surface colours. The given background and contentColor
    // apply only when a chip is selected, and the border then also takes the background colour so
    // it merges with the fill. Only selected chips get elevation; the icon has no content
    // description because the label already names the chip.
    MaterialFilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(text = label) },
        enabled = enabled,
        leadingIcon = { Icon(painter = painterResource(icon), contentDescription = null) },
        colors = FilterChipDefaults.filterChipColors(
            containerColor = colorLocal.current.surface,
            labelColor = colorLocal.current.onSurface,
            iconColor = colorLocal.current.onSurface,
            selectedContainerColor = background,
            selectedLabelColor = contentColor,
            selectedLeadingIconColor = contentColor,
        ),
        elevation = if (selected) FilterChipDefaults.filterChipElevation() else null,
        border = FilterChipDefaults.filterChipBorder(
            enabled = enabled,
            selected = selected,
            borderColor = colorLocal.current.surfaceVariant,
            selectedBorderColor = background,
        ),
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun <T> FilterChipRow(
    items: List<T>,
    itemContent: @Composable (T) -> Unit,
) {
    // FlowRow wraps chips onto new lines when they overflow the width, in list order, with
    // itemSpacing between chips and chipRowSpacing between lines.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.chipRowSpacing),
    ) {
        items.forEach { item -> itemContent(item) }
    }
}

@Composable
private fun SwitchRow(
    title: String,
    subtitle: String,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: () -> Unit,
) {
    // The two padding modifiers add up: the top is rowPadding + switchTopPadding and the bottom is
    // twice rowPadding.
    Row(
        modifier = Modifier
            .padding(vertical = Dimens.rowPadding)
            .padding(top = Dimens.switchTopPadding, bottom = Dimens.rowPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the text column take all leftover width, which pushes the switch to the
        // row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            Spacer(modifier = Modifier.height(Dimens.rowPadding))
            // Lowering the alpha to 0.6 dims the subtitle against the title.
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Spacer(modifier = Modifier.width(Dimens.itemSpacing))
        // The switch's new boolean is dropped; only the fact of a toggle goes up, and checked
        // still comes from state.
        Switch(
            checked = checked,
            onCheckedChange = { onCheckedChange() },
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colorScheme.onSecondary,
                checkedTrackColor = MaterialTheme.colorScheme.secondary,
                checkedBorderColor = MaterialTheme.colorScheme.secondary,
                uncheckedThumbColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                uncheckedTrackColor = MaterialTheme.colorScheme.surfaceVariant,
                uncheckedBorderColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
            ),
        )
    }
}

@Composable
private fun SectionHeader(title: String) {
    // As in SwitchRow, the paddings add up: the top is rowPadding + itemSpacing and the bottom is
    // twice rowPadding.
    Row(
        modifier = Modifier
            .padding(vertical = Dimens.rowPadding)
            .padding(top = Dimens.itemSpacing, bottom = Dimens.rowPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = title, style = typographyLocal.current.titleMedium)
    }
}

@Composable
private fun GameModeFilterChip(
    mode: GameMode,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Game-mode chips use primary colours when selected and a localised name from the mode's
    // string resource.
    FilterChip(
        label = stringResource(mode.gameModeName),
        icon = mode.icon,
        selected = selected,
        enabled = enabled,
        background = colorLocal.current.primary,
        contentColor = colorLocal.current.onPrimary,
        onClick = onClick,
    )
}

@Composable
private fun GenreFilterChip(
    genre: GameGenre,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Genre chips use secondary colours so the two groups look different when selected; the label
    // is genre.name as it stands, not a string resource.
    FilterChip(
        label = genre.name,
        icon = genre.icon,
        selected = selected,
        enabled = enabled,
        background = colorLocal.current.secondary,
        contentColor = colorLocal.current.onSecondary,
        onClick = onClick,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MinScoreSlider(
    value: Float,
    enabled: Boolean,
    onValueChange: (Int) -> Unit,
) {
    // Remembered so that one source survives recomposition and is passed to the Slider.
    val interactionSource = remember { MutableInteractionSource() }
    // The state is built anew whenever value changes (a reset, or the score the view model took
    // back); between changes only onValueChange writes to sliderState.value.
    val sliderState = remember(value) {
        // steps = 100 makes the slider snap to discrete positions instead of moving continuously
        // across 0..1.
        SliderState(
            value = value,
            steps = 100,
            valueRange = 0f..1f,
        )
    }

    // Reports the slider position as a percentage whenever it changes
    LaunchedEffect(sliderState.value) {
        // The effect also runs on first composition and whenever a rebuilt state carries a new
        // value, so the current score is sent back as well; for example, 0.8234 is reported as 82.
        onValueChange((sliderState.value * 100).roundToInt())
    }

    Row(
        modifier = Modifier
            .padding(vertical = Dimens.rowPadding)
            .padding(bottom = Dimens.rowPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the title all leftover width, so the percentage sits at the row's end.
        Text(
            text = stringResource(R.string.min_metacritic_score),
            modifier = Modifier.weight(1f),
            style = typographyLocal.current.titleMedium,
        )
        Spacer(modifier = Modifier.width(Dimens.itemSpacing))
        // The label rounds the same way as the reported score, so the number shown matches the one
        // sent to the view model.
        Text(
            text = "${(sliderState.value * 100).roundToInt()} %",
            style = typographyLocal.current.titleMedium,
        )
    }
    // The drawn position follows the value parameter, which comes from view-model state. The
    // percentage label above follows sliderState, which is rebuilt from each new value.
    Slider(
        value = value,
        onValueChange = { sliderState.value = it },
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.4f),
        enabled = enabled,
        interactionSource = interactionSource,
        thumb = {
            SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
        },
        track = { state ->
            SliderDefaults.Track(sliderState = state)
        },
    )
}
