/*
 * Supplies composable content for the games dashboard, picking what to draw from kind and reading
 * the untyped first, second and third fields as whatever that kind needs. Kind 0 draws a shadowed
 * button label, and kind 2 an Up Next row of favourites. Kind 1 and the fallback branch render
 * paged list items as a card or a shimmer placeholder, with a section slot at one fixed index.
 * Kind 3 builds a clickable play row above a horizontal LazyRow whose height follows the view
 * width. Kind 4 switches between games content and a loading state. A field cast to the wrong type
 * for its kind fails with ClassCastException, and fixed-key replaceable groups around each
 * conditional call keep composition slots aligned when a condition flips.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.PagingRowItem
import app.dashboard.DashboardSection
import app.dispatch3.PurchaseAction
import app.events.EventClick
import app.favorites.FavoritesState
import app.gamedetail.GameDetailState
import app.gamedetail.GamesState
import app.gamedetail.SubscriptionState
import app.paging.ItemsState
import app.theme.AppShapes
import app.theme.AppTheme
import app.theme.Dimens
import app.ui.common.Icons
import app.ui.screens.NativeAdComposables
import app.ui.common.Strings
import app.ui.games.GamesScreenKt
import app.ui.lambdas.Function0Wrapper
import app.ui.lists.ButtonClickAction
import app.ui2.EventCards
import app.ui.screens.GameItem
import app.ui.screens.GamesDashboardItems
import app.ui.screens.ThemeDp
import app.ui2.ShimmerConfig
import cz.bramenex.switchbuddy.R
import cz.bramenex.switchbuddy.feature.games.model.Game
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * first, second and third have no fixed type; each kind reads them as something different. For
 * example, kind 1 reads first as the ItemsState used for the item count, while the fallback branch
 * reads it as the ShimmerConfig.
 */
@Suppress("UNCHECKED_CAST")
class GamesDashboardContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * record is the scope or paged item that the kind expects, composer the active Composer and
     * changed a Number. The method always returns Unit.
     */
    override fun invoke(record: Any?, composer: Any?, changed: Any?): Any? {
        // Modifier with no elements. Of all the branches, only kind 4 reads it, as its column's
        // modifier.
        val modifier: Modifier = Modifier
        when (this.kind) {
            0 -> {
                val row = record as RowScope
                val c = composer as Composer
                val changed1 = (changed as Number).toInt()
                // Same skip rule as the other lambdas: the body runs unless changed masked with 81
                // is 16 and the composer is skipping.
                if ((changed1 and 81) != 16 || !c.skipping) {
                    // third is the label, second supplies the content colour, and first is the
                    // Shadow added to bold labelLarge.
                    androidx.compose.material3.Text(
                        third as String,
                        null,
                        (second as ButtonColors).contentColor,
                        0L,
                        null as androidx.compose.ui.text.font.FontStyle?,
                        null,
                        null as androidx.compose.ui.text.font.FontFamily?,
                        0L,
                        null as androidx.compose.ui.text.style.TextDecoration?,
                        null as androidx.compose.ui.text.style.TextAlign?,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        c.consume(AppTheme.typography).labelLarge.copy(
                            fontWeight = FontWeight.Bold,
                            shadow = first as Shadow
                        ),
                        c,
                        0,
                        0,
                        65530
                    )
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Paged event items have no skip check, so every invocation emits the item again.
                val pagingItem = record as PagingRowItem
                val c2 = composer as Composer
                val changed2 = (changed as Number).toInt()
                // This group holds the slot for the optional section header whether it is emitted
                // or not, so the card groups after it keep their positions.
                c2.startReplaceableGroup(1223238271)
                // Only the item at index 3 gets an events section slot before its card, padded by
                // screenPadding at the sides and top.
                if (pagingItem.index == 3) {
                    val route = DashboardSection.Events
                    val screenPadding = Dimens.screenPadding
                    EventCards.SectionSlot(
                        route,
                        Modifier.padding(horizontal = screenPadding).padding(top = screenPadding),
                        c2,
                        54
                    )
                }
                c2.endReplaceableGroup()
                // A null data value selects the placeholder below; a non-null value of another
                // type fails the cast.
                val eventClick = pagingItem.data as EventClick?
                c2.startReplaceableGroup(1223238627)
                // handled records whether the card was drawn, so the placeholder group runs only
                // for null data. Each call sits in its own keyed group.
                var handled = false
                if (eventClick != null) {
                    NativeAdComposables.EventCard(eventClick, second as PurchaseAction, c2, 8)
                    handled = true
                }
                c2.endReplaceableGroup()
                c2.startReplaceableGroup(1223238616)
                if (!handled) {
                    NativeAdComposables.EventCardPlaceholder(third as ShimmerConfig, c2, 8)
                }
                c2.endReplaceableGroup()
                // Bottom spacer after the last item. With an itemCount of 10, only the item at
                // index 9 gets screenPadding of extra space.
                if (pagingItem.index == (first as ItemsState<EventClick>).itemCount() - 1) {
                    Spacer(Modifier.height(Dimens.screenPadding), c2, 0)
                }
                return Unit
            }
            2 -> {
                val marker = record as LazyGridItemScope
                val c3 = composer as Composer
                val changed3 = (changed as Number).toInt()
                if ((changed3 and 81) != 16 || !c3.skipping) {
                    // Favourites row titled Up Next; second is the item click callback and third
                    // the shimmer settings.
                    GamesDashboardItems.TitledGameRow(
                        "Up Next",
                        (first as FavoritesState).items,
                        false,
                        second as (Any?) -> Unit,
                        null,
                        third as ShimmerConfig,
                        false,
                        null,
                        false,
                        false,
                        null,
                        null,
                        c3,
                        1860038,
                        0,
                        3968
                    )
                } else {
                    c3.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Kind 3 has no skip check. It emits a column holding the play row and the
                // thumbnail LazyRow every time it runs.
                val scope = record as AnimatedVisibilityScope
                val c4 = composer as Composer
                val changed4 = (changed as Number).toInt()
                val baseModifier = Modifier
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, c4, 0)
                val keyHash = c4.compoundKeyHash
                val localMap = c4.currentCompositionLocalMap
                val materializedModifier = c4.materializeModifier(baseModifier)
                val composable = ComposeUiNode.Constructor
                c4.startReusableNode()
                if (c4.inserting) {
                    c4.createNode(composable)
                } else {
                    c4.useNode()
                }
                Updater<ComposeUiNode>(c4).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(c4).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val composeUiNode = ComposeUiNode.SetCompositeKeyHash
                // Store the composite key hash on the node when it is new or has changed
                if (c4.inserting || c4.rememberedValue() != keyHash) {
                    c4.updateRememberedValue(keyHash)
                    c4.apply(keyHash, composeUiNode)
                }
                Updater<ComposeUiNode>(c4).set(materializedModifier, ComposeUiNode.SetModifier)
                // Height of a 16:9 item at 80% of the view width; 100 when it comes out as zero
                val width = c4.consume(LocalView).width
                // For a view 1080 px wide: 1080 * 9 * 0.8 / 16 = 486. toInt keeps 486, which
                // ThemeDp.toDp then converts.
                val thumbnailHeight = ThemeDp.toDp((width * 9 * 0.8 / 16).toInt(), c4)
                // A zero result, for example from a view width of 0, leaves thumbnailSize null,
                // and the row height falls back to 100.
                val thumbnailSize = if (Dp(thumbnailHeight) != Dp(0f)) Dp(thumbnailHeight) else null
                val lazyRowHeight = if (thumbnailSize != null) thumbnailSize.value else 100.0f
                val surfaceAlignment = Alignment.CenterVertically
                val playButtonHeight = Dimens.smallPadding
                val playButtonWidth = Dimens.screenPadding
                // Outer padding and the rounded clip come before clickable, so the ripple and
                // touch area are clipped to the shape and leave out the outer padding. The padding
                // added after clickable stays inside the touch area.
                val squareModifier = baseModifier
                    .padding(horizontal = playButtonWidth, vertical = playButtonHeight)
                    .clip(AppShapes.rounded)
                // Remembers the click wrapper. A new Function0Wrapper is built only on first
                // composition, when the slot holds Empty, or when onClick differs from the last
                // one. Otherwise clickable receives the same instance on each recomposition.
                c4.startReplaceableGroup(2110074405)
                val onClick = first as () -> Unit
                val invalidated = c4.changed(onClick)
                var clickHandler = c4.rememberedValue()
                if (invalidated || clickHandler == Composer.Empty) {
                    clickHandler = Function0Wrapper(11, onClick)
                    c4.updateRememberedValue(clickHandler)
                }
                val consumedHandler = clickHandler as () -> Unit
                c4.endReplaceableGroup()
                val playButtonBox = squareModifier
                    .clickable(onClick = consumedHandler)
                    .padding(horizontal = Dimens.cardPadding)
                    .padding(top = Dimens.mediumPadding, bottom = playButtonHeight)
                val playButtonRowPolicy = rowMeasurePolicy(Arrangement.Start, surfaceAlignment, c4, 48)
                val playButtonRowKeyHash = c4.compoundKeyHash
                val playButtonRowLocalMap = c4.currentCompositionLocalMap
                val playButtonRowModifier = c4.materializeModifier(playButtonBox)
                // Opens the play row node inside the column; the first endNode below closes it.
                c4.startReusableNode()
                if (c4.inserting) {
                    c4.createNode(composable)
                } else {
                    c4.useNode()
                }
                Updater<ComposeUiNode>(c4).set(playButtonRowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(c4).set(playButtonRowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                if (c4.inserting || c4.rememberedValue() != playButtonRowKeyHash) {
                    c4.updateRememberedValue(playButtonRowKeyHash)
                    c4.apply(playButtonRowKeyHash, composeUiNode)
                }
                Updater<ComposeUiNode>(c4).set(playButtonRowModifier, ComposeUiNode.SetModifier)
                val rowScope = RowScopeInstance
                // Play label from Strings.get, set in titleMedium.
                androidx.compose.material3.Text(
                    Strings.get(R.string.betting_button_play, c4),
                    null,
                    0L,
                    0L,
                    null as androidx.compose.ui.text.font.FontStyle?,
                    null,
                    null as androidx.compose.ui.text.font.FontFamily?,
                    0L,
                    null as androidx.compose.ui.text.style.TextDecoration?,
                    null as androidx.compose.ui.text.style.TextAlign?,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    c4.consume(AppTheme.typography).titleMedium,
                    c4,
                    0,
                    0,
                    65534
                )
                val playButtonPadding = Dimens.tinyPadding
                // tinyPadding gap between the label and the chevron.
                Spacer(baseModifier.width(playButtonPadding), c4, 0)
                // 16.dp chevron, moved down by tinyPadding and tinted with the theme's
                // onBackground colour.
                androidx.compose.material3.Icon(
                    Icons.get(R.drawable.ic_chevron_right, c4, 6),
                    null,
                    baseModifier.padding(top = playButtonPadding).size(16.dp),
                    c4.consume(AppTheme.colorLocal).onBackground,
                    c4,
                    440,
                    0
                )
                // A weighted spacer takes the remaining width, which keeps the text and chevron at
                // the start while the clickable row spans the full width.
                Spacer(with(rowScope) { baseModifier.weight(1.0f, true) }, c4, 0)
                // Closes the play row, so the LazyRow that follows becomes the column's second
                // child.
                c4.endNode()
                val thumbnailArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
                val contentPadding = PaddingValues(horizontal = playButtonWidth)
                // Thumbnail row of height lazyRowHeight, with screenPadding of content padding at
                // both ends and itemSpacing between items. Its items come from a ButtonClickAction
                // built from the GameDetailState in second, the callback in third and the same
                // onClick.
                LazyRow(
                    baseModifier.height(lazyRowHeight.dp),
                    null,
                    contentPadding,
                    false,
                    thumbnailArrangement,
                    null,
                    null,
                    false,
                    ButtonClickAction(second as GameDetailState, third as (Any?) -> Unit, onClick, 23),
                    c4,
                    24960,
                    234
                )
                // Closes the column opened at the start of kind 3.
                c4.endNode()
                return Unit
            }
            4 -> {
                val dimensions = record as LazyItemScope
                val c5 = composer as Composer
                val changed5 = (changed as Number).toInt()
                // Kind 4 keeps the usual skip check and puts its content in a column that uses the
                // plain modifier.
                if ((changed5 and 81) != 16 || !c5.skipping) {
                    val placementPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, c5, 0)
                    val keyHash = c5.compoundKeyHash
                    val localCompositionMap = c5.currentCompositionLocalMap
                    val rowModifier = c5.materializeModifier(modifier)
                    val constructor = ComposeUiNode.Constructor
                    c5.startReusableNode()
                    if (c5.inserting) {
                        c5.createNode(constructor)
                    } else {
                        c5.useNode()
                    }
                    Updater<ComposeUiNode>(c5).set(placementPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(c5).set(localCompositionMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val compositeUi = ComposeUiNode.SetCompositeKeyHash
                    if (c5.inserting || c5.rememberedValue() != keyHash) {
                        c5.updateRememberedValue(keyHash)
                        c5.apply(keyHash, compositeUi)
                    }
                    Updater<ComposeUiNode>(c5).set(rowModifier, ComposeUiNode.SetModifier)
                    val gamesState = first as GamesState
                    // Content takes priority: when hasContent is true the games list shows even if
                    // isLoading is also true. When neither holds, an empty group is emitted and
                    // the column stays empty.
                    if (gamesState.hasContent) {
                        c5.startReplaceableGroup(1873847172)
                        GamesScreenKt.GamesContent(gamesState, second as (Any?) -> Unit, c5, 70)
                        c5.endReplaceableGroup()
                    } else {
                        if (gamesState.isLoading) {
                            c5.startReplaceableGroup(1873847263)
                            GamesScreenKt.GamesLoading(third as ShimmerConfig, c5, 70)
                            c5.endReplaceableGroup()
                        } else {
                            c5.startReplaceableGroup(1873847295)
                            c5.endReplaceableGroup()
                        }
                    }
                    c5.endNode()
                } else {
                    c5.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Fallback for any kind other than 0 to 4: a paged game item, also without a skip
                // check.
                val pagingItem = record as PagingRowItem
                val c6 = composer as Composer
                val changed6 = (changed as Number).toInt()
                c6.startReplaceableGroup(-1940541565)
                // Only the item at index 5 gets a compact section slot, called with a null
                // argument, before its card.
                if (pagingItem.index == 5) {
                    val route = DashboardSection.GamesDashboard
                    EventCards.CompactSectionSlot(null, c6, 6)
                }
                c6.endReplaceableGroup()
                val game = pagingItem.data as Game?
                var shown = false
                // A loaded Game gets a card and null data gets a placeholder; shown plays the same
                // role that handled plays in kind 1.
                c6.startReplaceableGroup(-1940541405)
                if (game != null) {
                    // The card receives the click callback from second, isFirst and isLast from
                    // the paged item, and the subscription flag from the SubscriptionState in
                    // third.
                    GameItem.GameCard(
                        game,
                        second as (Any?) -> Unit,
                        pagingItem.isFirst,
                        pagingItem.isLast,
                        null,
                        null,
                        0L,
                        (third as SubscriptionState).isSubscriptionActive,
                        false,
                        0.0f,
                        c6,
                        8,
                        880
                    )
                    shown = true
                }
                c6.endReplaceableGroup()
                if (!shown) {
                    // Here the placeholder reads first as its ShimmerConfig, whereas kind 1 reads
                    // first as the item state.
                    GameItem.GameCardPlaceholder(pagingItem.isFirst, pagingItem.isLast, first as ShimmerConfig, null, 0L, c6, 512)
                }
                return Unit
            }
        }
    }
}
