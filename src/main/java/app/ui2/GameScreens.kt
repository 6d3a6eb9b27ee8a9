/*
 * Builds the event detail screen. GameScreen gets an EventDetailViewModel from Koin for the given
 * id, collects its state and passes it down together with the ViewModel's handlers as method
 * references, so GameContent only renders state and forwards events. GameContent keeps one piece
 * of UI state, whether the top bar title is hidden, and shares it with EventDetailBody. GameBanner
 * and GameLabel are styled card wrappers.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.events.EventDetailState
import app.events.EventDetailViewModel
import app.events.EventInfo
import app.shimmer.ShimmerArea
import app.shimmer.compose.rememberShimmerConfig
import app.theme.AppShapes
import app.theme.AppTheme
import app.theme.Dimens
import app.ui.screens.defaultsearchBar
import app.ui.topbar.BackNavigation
import app.ui.topbar.TopBarAction
import cz.bramenex.switchbuddy.feature.events.domain.EventVideo
import cz.bramenex.switchbuddy.feature.games.model.Game
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun GameScreen(id: Long) {
    // parametersOf(id) hands the id to the ViewModel's Koin definition. koinViewModel ties the
    // instance to the current ViewModel store owner, so recomposition reuses the same ViewModel.
    val vm = koinViewModel<EventDetailViewModel>(parameters = { parametersOf(id) })
    // Each new state emission recomposes GameContent with the latest value.
    val state by vm.state.collectAsState()
    GameContent(
        state = state,
        onBack = vm::onBack,
        onOpenGame = vm::onOpenGame,
        onShareEvent = vm::onShareEvent,
        onPlayClick = vm::onPlayClick,
        onRefresh = vm::onRefresh,
        onOpenVideo = vm::onOpenVideo
    )
}

@Composable
fun GameContent(
    state: EventDetailState,
    onBack: () -> Unit,
    onOpenGame: (Game) -> Unit,
    onShareEvent: () -> Unit,
    onPlayClick: () -> Unit,
    onRefresh: () -> Unit,
    onOpenVideo: (EventVideo) -> Unit,
) {
    // This starts as true, so the bar title is blank at first. EventDetailBody receives the
    // MutableState itself and can switch it.
    val titleHidden = remember { mutableStateOf(true) }
    val shimmer = rememberShimmerConfig(ShimmerArea.VIEW)
    // A missing eventDetail, or a missing title, also yields an empty bar title.
    val topBarTitle = if (titleHidden.value) "" else state.eventDetail?.title.orEmpty()
    defaultsearchBar(
        title = topBarTitle,
        navigation = BackNavigation(onBack),
        actions = listOf(TopBarAction(2131231148, onShareEvent)),
        wrapInCard = false,
    ) {
        EventDetailBody(
            state = state,
            onRefresh = onRefresh,
            onPlayClick = onPlayClick,
            titleHidden = titleHidden,
            onOpenGame = onOpenGame,
            onOpenVideo = onOpenVideo,
            shimmer = shimmer,
        )
    }
}

@Composable
fun GameBanner(
    info: EventInfo,
    onClick: () -> Unit,
) {
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.surfaceVariant,
            contentColor = AppTheme.colors.onSurfaceVariant,
        ),
    ) {
        GameBannerContent(info = info, onClick = onClick)
    }
}

@Composable
fun GameLabel(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Card(
        modifier = modifier,
        shape = AppShapes.card,
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.secondaryContainer,
            contentColor = AppTheme.colors.onSecondaryContainer,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        // Only the Text is clickable, so taps on parts of the card outside the text do nothing.
        Text(
            text = title,
            modifier = Modifier.clickable(onClick = onClick),
        )
    }
}
