/*
 * Builds a full-screen media viewer in Compose. showMediaPicker seeds a FilterViewModel with the
 * given URIs, keyed by their list index, and passes its collected FilterState to
 * MediaPickerContent. That screen pages through items with a HorizontalPager: images go through
 * AsyncImage, and each video gets its own ExoPlayer. Overlays for closing, two actions, play/pause
 * and a seek bar toggle when the user taps. Positions, durations and play/pause choices live in
 * snapshot maps keyed by item id, and positions and play states survive recreation through
 * rememberSaveable. Page changes, lifecycle callbacks and disposal decide which player prepares,
 * pauses, plays or is released, and the helpers at the end stack shadow, border, tinted background
 * and clip for surface boxes.
 */
package app.ui.screens

import android.app.Activity
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ElevationOverlay
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.lifecycle.LifecycleObserverEffect
import app.theme.AppTheme
import app.theme.Dimens
import app.theme.LocalAppColorScheme
import app.theme.LocalAppTypography
import app.ui.FilterState
import app.ui.FilterViewModel
import app.ui.GameModeFilter
import app.ui.components.appSliderColors
import app.util.formatDuration
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Draws a 64dp tile with an icon above a label, and the whole box is clickable with an unbounded
 * 40dp ripple. The icon has no content description, so the label is the tile's only readable name.
 * The remembered interaction source keeps the ripple state across recompositions.
 */
@Composable
fun ActionButton(titleRes: Int, iconRes: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = false, radius = 40.dp),
            onClick = { onClick() }
        )
    ) {
        Column(
            modifier = Modifier.size(64.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LocalAppColorScheme.current.onPrimary
            )
            Spacer(modifier = Modifier.height(Dimens.small))
            Text(
                text = stringResource(titleRes),
                color = Color.White,
                style = LocalAppTypography.current.labelMedium
            )
        }
    }
}

/**
 * Raises a single action tile clear of the navigation bar by stacking two bottom paddings: 4dp
 * plus the navigation bar height.
 */
@Composable
fun BottomActionBar(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(bottom = 4.dp)
            .padding(bottom = getNavigationBarHeight())
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            }
    ) {
        ActionButton(2131886306, 2131231148, onClick = {})
    }
}

/**
 * Seeds the shared view model from the passed URIs on first composition, then renders the pager
 * around its state. Closing finishes the activity.
 */
@Composable
fun showMediaPicker(
    activity: Activity,
    availableMedia: List<Uri>,
    selectedIndex: Int
) {
    val viewModel: FilterViewModel = koinViewModel()
    // Fills the view model with the given media once
    if (!viewModel.state().selectedAll) {
        val contentResolver = activity.contentResolver
        // Each item's key and id are its index in availableMedia, so the map keeps list order and
        // selectedIndex maps straight to a key. For example, three URIs give keys 0, 1 and 2, and
        // selectedIndex 1 selects the second URI. The MIME type is whatever the content resolver
        // reports, which can be null.
        val mediaItems = availableMedia.mapIndexed { index, uri ->
            index.toLong() to GameModeFilter(
                id = index.toLong(),
                uri = uri,
                mimeType = contentResolver.getType(uri)
            )
        }.toMap()
        // selectedAll is set to true in the same update that loads the items, so the if-block
        // above is skipped on later recompositions.
        viewModel.update(
            viewModel.state().copy(
                selectedAll = true,
                items = mediaItems,
                selected = mediaItems.get(key = selectedIndex.toLong())
            )
        )
    }
    // collectAsState recomposes the content on every later state update from the view model.
    val state = viewModel.state.collectAsState()
    AppTheme {
        MediaPickerContent(
            filterState = state.value,
            activity = activity,
            initialPage = selectedIndex,
            onPageChanged = { viewModel.onPageChanged(it) },
            onFirstAction = { viewModel.onShare() },
            onSecondAction = { viewModel.onDelete() },
            onClose = { activity.finish() },
            onMessageShown = { viewModel.onMessageShown() },
            onEventConsumed = { viewModel.onEventConsumed() }
        )
    }
}

/**
 * Shows the state's pending message as a snackbar at the bottom of the box, lifted above the
 * navigation bar.
 */
@Composable
fun BoxScope.MessageSnackbarHost(filterState: FilterState, onMessageShown: () -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val message = filterState.message
    // A string resource id takes precedence over raw text. With no message, text is null and
    // nothing is shown.
    val text = message?.resId?.let { stringResource(it) } ?: message?.text
    // SideEffect runs after every successful composition. The message is reported as handled right
    // after the snackbar is launched, not when it ends, because showSnackbar suspends until the
    // snackbar is dismissed.
    SideEffect {
        if (text != null) {
            scope.launch {
                snackbarHostState.showSnackbar(text)
            }
            onMessageShown()
        }
    }
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = getNavigationBarHeight())
    )
}

/**
 * Box-based surface that adds its elevation to the ambient absolute elevation and gives content
 * color and that total to its descendants. When the color is the theme surface color, the
 * background is tinted by the elevation overlay.
 */
@Composable
fun ElevatedSurface(
    modifier: Modifier,
    shape: Shape = RectangleShape,
    color: Color,
    contentColor: Color,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // For example, inside a parent at 2dp, an elevation of 4dp gives 6dp, and both the tint and
    // any nested surfaces see that 6dp.
    val absoluteElevation = LocalAbsoluteElevation.current + elevation
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteElevation provides absoluteElevation
    ) {
        // propagateMinConstraints passes the box's minimum size on to the content, so the content
        // fills at least the surface.
        Box(
            modifier = applyBorderModifier(
                modifier,
                shape,
                resolveTint(color, LocalElevationOverlay.current, absoluteElevation),
                border,
                elevation
            )
                .semantics(mergeDescendants = false) {}
                .pointerInput(Unit) {},
            propagateMinConstraints = true
        ) {
            content()
        }
    }
}

/**
 * Same layering as ElevatedSurface, but the surface is held to the minimum interactive size and
 * the whole shaped box becomes a button. Its bounded ripple runs off the caller's interaction
 * source.
 */
@Composable
fun ClickableSurface(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    shape: Shape,
    color: Color,
    contentColor: Color,
    border: BorderStroke? = null,
    elevation: Dp,
    interactionSource: MutableInteractionSource,
    content: @Composable () -> Unit
) {
    val absoluteElevation = LocalAbsoluteElevation.current + elevation
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteElevation provides absoluteElevation
    ) {
        Box(
            modifier = applyBorderModifier(
                modifier.minimumInteractiveComponentSize(),
                shape,
                resolveTint(color, LocalElevationOverlay.current, absoluteElevation),
                border,
                elevation
            ).clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            ),
            propagateMinConstraints = true
        ) {
            content()
        }
    }
}

/**
 * Lays out two action tiles side by side over a gradient that fades down to 70% black, padded
 * above the navigation bar.
 */
@Composable
fun showIconPair(
    prev: () -> Unit,
    next: () -> Unit,
    modifier: Modifier = Modifier
) {
    val bottomGradient = Brush.verticalGradient(
        listOf(Color.Transparent, Color.Black.copy(alpha = 0.7f))
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(bottomGradient)
            .padding(bottom = 4.dp)
            .padding(bottom = getNavigationBarHeight()),
        horizontalArrangement = Arrangement.Center
    ) {
        // prev is wired to the first tile and next to the second, with a 32dp gap between them.
        ActionButton(2131886306, 2131231148, prev)
        Spacer(modifier = Modifier.width(32.dp))
        ActionButton(2131886298, 2131231062, next)
    }
}

/**
 * Circular 64dp play/pause control on a 60% black disc.
 */
@Composable
fun showPlayPauseButton(
    player: Player?,
    isPlaying: Boolean,
    modifier: Modifier
) {
    // With no player, nothing is drawn.
    if (player == null) return
    Box(
        modifier = modifier
            .size(64.dp)
            .background(Color.Black.copy(alpha = 0.6f), CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = 32.dp),
                onClick = {
                    if (player.isPlaying) player.pause() else player.play()
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(if (isPlaying) 2131231126 else 2131231131),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = LocalAppColorScheme.current.onPrimary
        )
    }
}

/**
 * Full-screen pager for the state's items, with per-video players, saved positions and tap-toggled
 * overlays.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun MediaPickerContent(
    filterState: FilterState,
    activity: Activity,
    initialPage: Int,
    onPageChanged: (Int) -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onClose: () -> Unit,
    onMessageShown: () -> Unit,
    onEventConsumed: () -> Unit
) {
    // Leaves the screen once there is nothing left to show
    SideEffect {
        if (filterState.items.isEmpty()) onClose()
    }
    // For an empty list only a black box is drawn. The return skips every remember below, so no
    // pager or player is ever built.
    if (filterState.items.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape))
        return
    }

    val pagerState = rememberPagerState(initialPage)
    val topGradient = Brush.verticalGradient(
        listOf(Color.Black.copy(alpha = 0.7f), Color.Transparent)
    )
    // Item id to duration in milliseconds. This map is not saved and is refilled by the player
    // listeners.
    val durations = remember { mutableStateMapOf<Long, Long>() }
    var controlsVisible by rememberSaveable { mutableStateOf(true) }
    // listSaver flattens the map into a list of pairs and rebuilds it on restore. For example,
    // {3→1500} is saved as [(3, 1500)].
    val savedPositions = rememberSaveable(
        saver = listSaver<SnapshotStateMap<Long, Long>, Pair<Long, Long>>(
            save = { it.toList() },
            restore = { mutableStateMapOf(*it.toTypedArray()) }
        )
    ) { mutableStateMapOf<Long, Long>() }
    // A missing entry counts as playing: only a stored false means the video was paused.
    val playingStates = rememberSaveable(
        saver = listSaver<SnapshotStateMap<Long, Boolean>, Pair<Long, Boolean>>(
            save = { it.toList() },
            restore = { mutableStateMapOf(*it.toTypedArray()) }
        )
    ) { mutableStateMapOf<Long, Boolean>() }
    // Stays false from onPause until onResume, so pauses caused by the lifecycle are not recorded
    // in playingStates.
    var isActive by remember { mutableStateOf(true) }
    val selected = filterState.selected

    // One player per video item, created once and kept across recompositions
    val players = remember {
        filterState.items.values.mapNotNull { item ->
            if (item.isVideo) {
                // Only the selected video prepares here. The others prepare when their page
                // becomes current.
                val player = ExoPlayer.Builder(activity).build()
                if (selected != null && item.id == selected.id) {
                    player.prepare()
                }
                player.setMediaItem(MediaItem.Builder().setUri(item.uri).build())
                val savedPosition = savedPositions[item.id]
                if (savedPosition != null) {
                    player.seekTo(savedPosition)
                }
                // playWhenReady is true unless the last recorded state was false, so a prepared
                // player starts on its own.
                player.playWhenReady = playingStates[item.id] != false
                item.id to player
            } else {
                null
            }
        }.toMap().toMutableMap()
    }

    // Releases players whose items were removed
    LaunchedEffect(filterState.items) {
        // For example, with players {0, 2} and items {0, 1}, player 2 is released and removed, so
        // its page would no longer find a player.
        val removedIds = players.keys.filter { it !in filterState.items.keys }
        removedIds.forEach { id -> players.remove(id)?.release() }
    }

    // Shows the system bars together with the controls
    LaunchedEffect(controlsVisible) {
        val insetsController = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        if (controlsVisible) {
            insetsController.show(WindowInsetsCompat.Type.systemBars())
        } else {
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    // Listeners are attached once for the players built at first composition. On dispose they are
    // removed, each player's position is written to savedPositions, which the seekTo in the
    // player setup reads back, and the players are released (the lifecycle observer below leaves
    // with them when the items run out).
    DisposableEffect(Unit) {
        val listeners = players.map { (id, player) ->
            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // The duration stays C.TIME_UNSET until the player knows it, so it is only
                    // recorded once it is known.
                    if (player.duration != C.TIME_UNSET) {
                        durations[id] = player.duration
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // Play-state changes are recorded only while the screen is active.
                    if (isActive) {
                        playingStates[id] = isPlaying
                    }
                }
            }
            player.addListener(listener)
            player to listener
        }
        onDispose {
            listeners.forEach { (player, listener) -> player.removeListener(listener) }
            players.forEach { (id, player) -> savedPositions[id] = player.currentPosition }
            players.values.forEach { it.release() }
        }
    }

    // The shown positions follow playback.
    LaunchedEffect(Unit) {
        while (true) {
            players.forEach { (id, player) -> savedPositions[id] = player.currentPosition }
            // Positions refresh every 500ms, so the time text and slider move in half-second
            // steps.
            delay(500)
        }
    }

    // onResume finds the current item by indexing the items' value order with the pager page, the
    // same mapping the pager uses.
    LifecycleObserverEffect(
        onResume = {
            isActive = true
            val current = filterState.items.values.elementAtOrNull(pagerState.currentPage)
            // A video the user paused stays paused.
            if (current != null && playingStates[current.id] != false) {
                players[current.id]?.play()
            }
        },
        onPause = {
            isActive = false
            players.values.forEach { it.pause() }
            // Written before the state is saved, so a recreated screen goes on from here.
            players.forEach { (id, player) -> savedPositions[id] = player.currentPosition }
        },
        onDestroy = {
            players.values.forEach { it.release() }
        }
    )

    // On each page change, the current page's player prepares and every other player pauses. For
    // example, a swipe from page 0 to page 1 pauses the video on page 0 and prepares the one on
    // page 1, which then plays unless it was paused by the user. The new page is then reported
    // upward.
    LaunchedEffect(pagerState.currentPage) {
        val current = filterState.items.values.elementAtOrNull(pagerState.currentPage)
        players.forEach { (id, player) ->
            if (id == current?.id) player.prepare() else player.pause()
        }
        onPageChanged(pagerState.currentPage)
    }

    // When the view model selects a different item, the pager jumps to that item's position in key
    // order. The jump is skipped if the pager is already there or the id is missing.
    LaunchedEffect(selected) {
        if (selected != null) {
            val index = filterState.items.keys.indexOf(selected.id)
            if (index >= 0 && index != pagerState.currentPage) {
                pagerState.scrollToPage(index)
            }
        }
    }

    // Any incoming event is marked consumed as soon as it arrives, and this screen does nothing
    // else with it.
    LaunchedEffect(filterState.event) {
        if (filterState.event != null) {
            onEventConsumed()
        }
    }

    // Any tap that the children do not take toggles the controls, with no ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { controlsVisible = !controlsVisible }
    ) {
        HorizontalPager(
            count = filterState.items.size,
            state = pagerState,
            itemSpacing = 24.dp
        ) { page ->
            val item = filterState.items.values.elementAtOrNull(page) ?: return@HorizontalPager
            val player = players[item.id]
            if (player != null) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The factory runs once per view. The built-in controller is off because the
                    // overlays below supply play/pause and seeking.
                    AndroidView(
                        factory = { context ->
                            PlayerView(context).apply {
                                useController = false
                                this.player = player
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                    if (controlsVisible) {
                        showPlayPauseButton(
                            player,
                            playingStates[item.id] != false,
                            Modifier.align(Alignment.Center)
                        )
                        showPlaybackProgress(
                            player,
                            savedPositions[item.id],
                            durations[item.id],
                            Modifier.align(Alignment.BottomCenter)
                        )
                    }
                }
            } else {
                // Items without a player are drawn as images, scaled to fit.
                AsyncImage(
                    model = item.uri,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
        }

        AnimatedVisibility(
            visible = controlsVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(topGradient)
                ) {
                    CloseButton(onClose)
                }
                // The weighted spacer pushes the action row to the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))
                showIconPair(onFirstAction, onSecondAction)
            }
        }

        // The snackbar host comes last, so it draws above the pager and the overlays.
        MessageSnackbarHost(filterState, onMessageShown)
    }
}

/**
 * White close icon button with no content description.
 */
@Composable
fun CloseButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = Color.White
        )
    }
}

/**
 * Shows the elapsed time, a seek slider and the total time, with the action bar underneath.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showPlaybackProgress(
    player: Player?,
    currentPosition: Long?,
    duration: Long?,
    modifier: Modifier
) {
    val sliderColors = appSliderColors()
    Column(modifier = modifier) {
        // The time row appears only once both the position and the duration are known.
        if (currentPosition != null && duration != null) {
            Row(
                modifier = Modifier.padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = formatDuration(currentPosition),
                    color = Color.White
                )
                Spacer(modifier = Modifier.width(Dimens.small))
                // Slider works in seconds
                Slider(
                    value = currentPosition / 1000f,
                    onValueChange = { player?.seekTo((it * 1000).toLong()) },
                    modifier = Modifier.weight(1f),
                    colors = sliderColors,
                    thumb = {
                        SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
                    },
                    track = { SliderDefaults.Track(sliderState = it, colors = sliderColors) },
                    valueRange = 0f..duration / 1000f
                )
                Spacer(modifier = Modifier.width(Dimens.small))
                Text(
                    text = formatDuration(duration),
                    color = Color.White
                )
            }
        }
        BottomActionBar()
    }
}

/**
 * Chains the surface layers in order: an unclipped shadow, an optional border, the background in
 * the shape, and finally a clip, so anything drawn later stays inside the shape.
 */
fun applyBorderModifier(
    baseModifier: Modifier,
    shape: Shape,
    color: Color,
    border: BorderStroke?,
    elevation: Dp
): Modifier {
    var mod = baseModifier.shadow(elevation = elevation, shape = shape, clip = false)
    if (border != null) {
        mod = mod.border(border, shape)
    }
    mod = mod.background(color, shape).clip(shape)
    return mod
}

/**
 * The overlay is applied only when the color equals the theme surface color and an overlay is
 * provided. For example, a primary color is returned unchanged.
 */
@Composable
fun resolveTint(
    color: Color,
    elevationOverlay: ElevationOverlay?,
    elevation: Dp
): Color {
    return if (color == MaterialTheme.colors.surface && elevationOverlay != null) {
        elevationOverlay.apply(color, elevation)
    } else color
}

/**
 * Looks up the platform's navigation bar height dimension by name and converts its pixels to dp.
 * This is the resource value, not the live window insets, so it stays the same whether the bars
 * are shown or hidden.
 */
@Composable
fun getNavigationBarHeight(): Dp {
    val resources = LocalContext.current.resources
    return pxToDp(
        resources.getDimensionPixelSize(
            resources.getIdentifier(
                "navigation_bar_height",
                "dimen",
                "android"
            )
        )
    )
}
