/*
 * Builds two Compose screens. The first lists genres from GameGenresState, and each row opens a
 * list for that genre. The second is a search screen over SearchState that shows an error, a
 * loading placeholder, a first-search section or results. The route composables fetch Koin view
 * models, collect their state flows and pass method references down, so the content composables
 * never touch a view model. The file also converts member signatures to string keys and adds ints
 * with an overflow check.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.gamedetail.GameGenresViewModel
import app.gamedetail.GameGenresState
import app.navigation.BackNavigation
import cz.bramenex.switchbuddy.feature.games.model.GameGenre
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import org.koin.androidx.compose.koinViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.gamedetail.SearchState
import app.gamedetail.SearchViewModel
import app.gamedetail.onConsumeForceOpenKeyboard
import app.gamedetail.onGoBack
import app.gamedetail.onOpenGame
import app.gamedetail.onRefresh
import app.lifecycle.LifecycleEvents
import app.ui.effect.rememberPlaceholder
import app.ui.placeholder.PlaceholderBounds
import app.ui.theme.AppShapes
import app.theme.Dimens
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.util.StableHolder
import cz.bramenex.switchbuddy.R
import cz.bramenex.switchbuddy.feature.games.model.Game

@Composable
fun GamesRoute() {
    val viewModel: GameGenresViewModel = koinViewModel()
    // collectAsState recomposes this function on every emission of the state flow.
    val state: GameGenresState by viewModel.state.collectAsState()

    GamesContent(
        state = state,
        onGoBack = viewModel::onGoBack,
        onOpenList = viewModel::onOpenList,
    )
}

@Composable
fun GamesContent(
    state: GameGenresState,
    onGoBack: () -> Unit,
    onOpenList: (GameGenre) -> Unit,
) {
    GamesHeader(
        title = stringResource(app.lists.R.string.games_header_title),
        navigation = BackNavigation(onGoBack),
    ) {
        LazyColumn {
            // Each genre becomes one clickable row. No key is given, so rows are identified by
            // their position.
            items(state.genres) { genre ->
                ListItem(
                    headlineContent = { Text(genre.name) },
                    modifier = Modifier.clickable { onOpenList(genre) },
                )
            }
        }
    }
}

/**
 * Method keys join the name and descriptor directly, as "foo" and "()V" giving "foo()V". Field
 * keys put '#' between them, as "bar" and "I" giving "bar#I". The library's sealed type is seen
 * here without its metadata, so the else branch throws as an unmatched sealed when does.
 */
fun JvmMemberSignature.toSignature(): MemberSignature =
    when (this) {
        is JvmMemberSignature.Method -> MemberSignature(name + desc)
        is JvmMemberSignature.Field -> MemberSignature(name + "#" + desc)
        else -> throw NoWhenBranchMatchedException()
    }

@Composable
fun GamesScreen() {
    val viewModel = koinViewModel<SearchViewModel>()
    val state by viewModel.state.collectAsState()
    GamesContent(
        state = state,
        onGoBack = viewModel::onGoBack,
        onQueryChanged = viewModel::onQueryChanged,
        onOpenGame = viewModel::onOpenGame,
        onConsumeForceOpenKeyboard = viewModel::onConsumeForceOpenKeyboard,
        onRefresh = viewModel::onRefresh
    )
}

@Composable
fun GamesContent(
    state: SearchState,
    onGoBack: () -> Unit,
    onQueryChanged: (String) -> Unit,
    onOpenGame: (Game) -> Unit,
    onConsumeForceOpenKeyboard: () -> Unit,
    onRefresh: () -> Unit
) {
    // null means no keyboard request and true means the keyboard should open. The holder itself is
    // passed to SearchBar rather than its value.
    val forceOpenKeyboard = remember { mutableStateOf<Boolean?>(null) }
    // Built again on each composition, so it reads the current state.
    val onStart = {
        if (state.forceOpenKeyboard) {
            forceOpenKeyboard.value = true
            // The view model is told that the request was used, so a later start does not open the
            // keyboard again.
            onConsumeForceOpenKeyboard()
        }
    }
    // Keyed on the holder, so the same reset lambda is kept across recompositions.
    val clearKeyboardRequest = remember(forceOpenKeyboard) { { forceOpenKeyboard.value = null } }

    LifecycleEvents(
        onStart = onStart,
        onDispose = clearKeyboardRequest
    )

    SearchBar(
        query = state.query,
        onQueryChange = onQueryChanged,
        leadingIcon = null,
        navigation = StableHolder(onGoBack),
        forceOpen = forceOpenKeyboard,
        content = {
            when {
                // Branch order sets priority: an error wins over loading, and loading wins over
                // the first-search section. Results show only when none of these apply.
                state.error != null -> GamesError(onRetry = onRefresh)
                state.isLoading -> GamesLoading()
                state.isFirstSearch -> GamesSection(state, onOpenGame)
                else -> GamesResults(state, onOpenGame)
            }
        }
    )
}

@Composable
fun GamesError(onRetry: () -> Unit) {
    Spacer(Modifier.height(80.dp))
    ErrorView(onRetry)
}

@Composable
fun GamesLoading() {
    val placeholder = rememberPlaceholder(PlaceholderBounds.Default)
    // User scrolling is disabled so that the placeholder list stays still.
    LazyColumn(userScrollEnabled = false) {
        gamePlaceholders(placeholder)
    }
}

@Composable
fun GamesSection(state: SearchState, onOpenGame: (Game) -> Unit) {
    // A plain scrolling Column composes all entries at once.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Text(
            text = stringResource(state.titleResId),
            modifier = Modifier.padding(
                start = Dimens.screenPadding + Dimens.cardPadding,
                top = Dimens.sectionSpacing
            ),
            style = LocalAppTypography.current.titleSmall
        )
        Card(
            modifier = Modifier.padding(
                Dimens.screenPadding,
                Dimens.itemSpacing,
                Dimens.screenPadding,
                Dimens.screenPadding
            ),
            shape = AppShapes.card,
            colors = CardDefaults.cardColors(contentColor = LocalAppColors.current.surface)
        ) {
            GameEntries(state, onOpenGame)
        }
    }
}

@Composable
fun GamesResults(state: SearchState, onOpenGame: (Game) -> Unit) {
    val games = state.games
    // A null list renders nothing, while an empty list shows the no-results message.
    if (games != null) {
        if (games.isNotEmpty()) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(state.games.orEmpty()) { game -> GameItem(game, onOpenGame) }
            }
        } else {
            Spacer(Modifier.height(80.dp))
            Text(
                text = stringResource(R.string.search_no_results),
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.sectionSpacing),
                color = LocalAppColors.current.onBackground.copy(alpha = 0.5f),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.bodyMedium
            )
        }
    }
}

/** Adds two ints, throwing [ArithmeticException] if the result overflows. */
fun checkedAdd(a: Int, b: Int): Int {
    // The sum is widened to Long so that it cannot overflow.
    val result = a.toLong() + b
    val truncated = result.toInt()
    // For example, Int.MAX_VALUE + 1 gives 2147483648 as a Long, which truncates to -2147483648.
    // The two values differ, so the call throws.
    if (result != truncated.toLong()) {
        throw ArithmeticException("overflow: checkedAdd($a, $b)")
    }
    return truncated
}
