/*
 * Shows a theme chooser. ThemeRoute takes its state and callbacks from a Koin view model and
 * passes them to ThemeContent. That screen lays out a three-column grid with a full-width header,
 * then the unlocked themes, then the locked ones. Locked themes appear faded, and tapping one
 * opens the subscription instead of selecting it. Tapping the header toggles an animated preview.
 * The file also shifts a text range after a deletion.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import app.compose.ColorAdapter
import app.theme.ThemeColorSet
import app.lambda.ThemeHeaderSpacer
import app.navigation.BackNavigation
import app.theme.ThemeChooserShapes
import app.theme.Dimens
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui3.ResumeHandler
import org.koin.androidx.compose.koinViewModel

@Composable
fun ThemeRoute() {
    val viewModel: ChooseThemeViewModel = koinViewModel()
    val state: ChooseThemeState by viewModel.state.collectAsState()
    ResumeHandler(onResume = viewModel::onResume)
    ThemeContent(
        state = state,
        onGoBack = viewModel::onGoBack,
        onSelectTheme = viewModel::onSelectTheme,
        onConsumeRefresh = viewModel::onConsumeRefresh,
        onChangePreviewVisibility = viewModel::onChangePreviewVisibility,
        onOpenSubscription = viewModel::onOpenSubscription,
    )
}

@Composable
fun ThemeContent(
    state: ChooseThemeState,
    onGoBack: () -> Unit,
    onSelectTheme: (ThemeColorSet) -> Unit,
    onConsumeRefresh: () -> Unit,
    onChangePreviewVisibility: () -> Unit,
    onOpenSubscription: () -> Unit,
) {
    ScreenScaffold(titleRes = 2131886629, navigation = BackNavigation(onGoBack)) {
        ThemeList(
            selectedTheme = state.selectedTheme,
            themes = state.themes,
            lockedThemes = state.lockedThemes,
            contentPadding = PaddingValues(Dimens.itemSpacing),
            header = { ThemeHeader(state, onConsumeRefresh, onChangePreviewVisibility) },
            onOpenSubscription = onOpenSubscription,
            onSelectTheme = onSelectTheme,
        )
    }
}

@Composable
internal fun ThemeList(
    selectedTheme: ThemeColorSet,
    themes: List<ThemeColorSet>,
    lockedThemes: List<ThemeColorSet>,
    contentPadding: PaddingValues,
    header: @Composable () -> Unit = {},
    onOpenSubscription: () -> Unit,
    onSelectTheme: (ThemeColorSet) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        // Spanning maxLineSpan makes the header fill a whole row of three columns.
        item(span = { GridItemSpan(maxLineSpan) }) { header() }
        // Selection is decided by equality with selectedTheme, and a tap passes the theme to
        // onSelectTheme.
        items(themes) { theme -> ThemeItemRow(theme, theme == selectedTheme, false, onSelectTheme) }
        // A locked theme can still show as selected. Its tap ignores the theme and calls
        // onOpenSubscription.
        items(lockedThemes) { theme -> ThemeItemRow(theme, theme == selectedTheme, true) { onOpenSubscription() } }
    }
}

@Composable
fun ThemeItemRow(theme: ThemeColorSet, selected: Boolean, locked: Boolean, onSelect: (ThemeColorSet) -> Unit) {
    // Each swatch follows the current dark or light mode.
    val colors: ColorAdapter = if (isDarkTheme()) theme.dark() else theme.light()
    ElevatedCard(shape = ThemeChooserShapes.default) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .alpha(if (locked) 0.5f else 1f)
                .background(colors.window)
                .clickable { onSelect(theme) },
            contentAlignment = Alignment.Center,
        ) {
            // With onClick null the radio has no click of its own, so taps reach the Box's
            // clickable.
            RadioButton(selected = selected, onClick = null)
        }
    }
}

@Composable
fun ThemeHeader(state: ChooseThemeState, onConsumeRefresh: () -> Unit, onChangePreviewVisibility: () -> Unit) {
    // Together with indication = null below, the header row shows no ripple when tapped.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .shadow(10.dp, ThemeChooserShapes.header)
            .background(LocalAppColors.current.r, ThemeChooserShapes.header),
    ) {
        // The first padding lies outside the clickable area and the second lies inside it, so only
        // the inner padding responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimens.spacing)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onChangePreviewVisibility,
                )
                .padding(
                    start = Dimens.itemSpacing,
                    top = Dimens.verticalPadding,
                    end = Dimens.spacing,
                    bottom = Dimens.itemSpacing,
                ),
        ) {
            val title: String = stringResource(app.lists.R.string.settings_general_theme_title)
            Text(
                text = title,
                modifier = Modifier
                    .padding(end = Dimens.iconGap)
                    .align(Alignment.CenterVertically),
                style = LocalAppTypography.current.titleSmall,
            )
            if (state.previewVisible) {
                Icon(painterResource(2131231036), null, Modifier.align(Alignment.CenterVertically))
            } else {
                Icon(painterResource(2131231037), null, Modifier.align(Alignment.CenterVertically))
            }
        }
        // The preview animates in and out as previewVisible changes.
        AnimatedVisibility(visible = state.previewVisible) {
            ThemePreview(state, onConsumeRefresh)
        }
        ThemeHeaderSpacer()
    }
}

// Moves a text range so that it stays valid after the deleted range is removed from the text.
fun shiftRangeAfterDeletion(range: TextRange, deleted: TextRange): TextRange {
    var start = range.start
    var end = range.end
    // Ranges are half-open, and this test is true only when the two ranges overlap. For example,
    // range [5,10) with deletion [3,12) collapses to [3,3), and range [2,10) with deletion [4,6)
    // becomes [2,8).
    if (deleted.start < range.end && range.start < deleted.end) {
        if (deleted.start <= range.start && range.end <= deleted.end) {
            // The deletion covers the whole range.
            start = deleted.start
            end = start
        } else if (range.start <= deleted.start && deleted.end <= range.end) {
            // The deletion lies inside the range.
            end -= deleted.length
        } else {
            // Inside this branch start is always below deleted.end, so the test reduces to whether
            // the deletion starts after the range does. For example, range [2,8) with deletion
            // [5,10) becomes [2,5).
            if (start >= deleted.end || deleted.start > start) {
                // The deletion overlaps the end of the range.
                end = deleted.start
            } else {
                // The deletion overlaps the start of the range.
                start = deleted.start
                // For example, range [5,12) with deletion [3,8) becomes [3,7).
                end -= deleted.length
            }
        }
    } else if (end > deleted.start) {
        // The deletion lies before the range.
        start -= deleted.length
        // For example, range [10,14) with deletion [2,5) becomes [7,11). A range that ends at or
        // before the deletion is left unchanged.
        end -= deleted.length
    }
    return TextRange(start, end)
}
