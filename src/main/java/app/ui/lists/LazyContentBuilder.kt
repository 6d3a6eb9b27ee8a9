/*
 * Builds one of five kinds of UI content from a single callable object: switchIndex picks the
 * branch that invoke runs, and the six untyped constructor slots hold whatever that branch needs.
 * Each branch casts the receiver and the slots to its own types, so the same slot means different
 * things in different branches. Index 3 places measured children, 2 fills a grid of unlocked and
 * locked themes, 1 fills the favorites dashboard grid, 0 adds sheet actions to a semantics
 * configuration, and any other index fills the best-games list. Callers must pair switchIndex with
 * matching slot values and receiver, since a mismatch only shows up as a cast failure when invoke
 * runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsConfiguration
import app.category.FavoriteCategory
import app.chart.FavoritesOverviewLambda
import app.collection.CategoryHeaderLambda
import app.collection.CategoryItemsContent
import app.collection.FooterContent
import app.common.HeaderContentLambda
import app.common.SheetStateLambda
import app.ui.components.GamesDashboardContent
import app.favorites.FavoritesState
import app.filter.GameMenuAction
import app.gamelist.BestGamesItemsLambda
import app.games3.BestGames
import app.grid.ThemeGridItemsLambda
import app.lambda.ItemKeyLambda
import app.gamedetail.SearchResultsState
import app.sections.GridHeaderLambda
import app.sections.SubscriptionBannerLambda
import app.shimmer.ShimmerConfig
import app.theme.ThemeColorSet
import app.titles.SectionTitleLambda
import app.ui2.addListFooter
import app.ui2.setLocalValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is checked at construction, because every slot is read and cast only inside invoke. Some
 * slots are read only on some paths: for example, callbackOne in branch 1 is read only when the
 * subscription banner is added.
 */
class LazyContentBuilder(
    val stateOne: Any?, val labelOne: Any?,
    val stateTwo: Any?, val labelTwo: Any?, val callbackOne: Any?, val callbackTwo: Any?,
    val switchIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        // The receiver type follows the branch: Placeable.PlacementScope for 3,
        // LazyGridIntervalContent for 2 and 1, SemanticsConfiguration for 0, and LazyListScope for
        // every other value, including negatives.
        when (this.switchIndex) {
            3 -> {
                val placementScope = receiver as Placeable.PlacementScope
                var index = 0
                // Each placeable in the stateOne array is paired with the Measurable at the same
                // position in the labelOne list, so the list needs at least as many entries as the
                // array; a shorter list throws, and a null array element fails the cast. The two
                // Ref.IntRef slots are read again on every pass, so each call sees their element
                // values at that moment. For an array of three, index runs 0, 1, 2.
                for (placeable in stateOne as Array<Placeable?>) {
                    q0.s_2.b(
                        placementScope,
                        placeable as Placeable,
                        (labelOne as List<*>)[index] as Measurable,
                        (stateTwo as MeasureScope).layoutDirection,
                        (labelTwo as Ref.IntRef).element,
                        (callbackOne as Ref.IntRef).element,
                        (callbackTwo as MeasurePolicy).a
                    )
                    // Incrementing after the call keeps index equal to the position of the current
                    // placeable.
                    index++
                }
            }

            2 -> {
                // Entries are added in a fixed order: a header built from stateTwo, then the
                // unlocked themes from stateOne, then, only if labelOne is non-empty, a second
                // header and the locked themes.
                val gridScope = receiver as LazyGridIntervalContent

                // Header
                gridScope.setLocalValue(
                    null,
                    R0.a_2(GridHeaderLambda(stateTwo as Function2<Any?, Any?, Any?>, 2), true, 1737461699)
                )

                val unlockedThemes = stateOne as List<*>
                val selectedTheme = labelTwo as ThemeColorSet
                // The count passed is unlockedThemes.size, and ItemKeyLambda and
                // ThemeGridItemsLambda get the same list, so keys and item content index the same
                // elements; with an empty list the header above is still added.
                gridScope.n(
                    unlockedThemes.size,
                    null,
                    null,
                    ItemKeyLambda(7, unlockedThemes),
                    R0.a_2(
                        ThemeGridItemsLambda(unlockedThemes, selectedTheme, callbackOne as (Any?) -> Any?, 1),
                        true,
                        699646206
                    )
                )
                val lockedThemes = labelOne as List<*>
                // The second header and its items are added only when lockedThemes has entries, so
                // nothing extra appears for an empty list.
                if (lockedThemes.isNotEmpty()) {
                    // callbackTwo is read only here in this branch, so it stays uncast when there
                    // are no locked themes.
                    gridScope.setLocalValue(
                        null,
                        R0.a_2(HeaderContentLambda(callbackTwo, 15), true, -308797538)
                    )
                    // Both grids share selectedTheme and callbackOne; only the trailing 1 or 0
                    // passed to ThemeGridItemsLambda tells them apart.
                    gridScope.n(
                        lockedThemes.size,
                        null,
                        null,
                        ItemKeyLambda(8, lockedThemes),
                        R0.a_2(
                            ThemeGridItemsLambda(lockedThemes, selectedTheme, callbackOne as (Any?) -> Any?, 0),
                            true,
                            699646206
                        )
                    )
                }
            }

            1 -> {
                // Each entry gets a string or title key as its first argument, in this order: up
                // next, chart, the optional subscription banner, one title-and-items block per
                // non-empty category, and footer last.
                val gridScope = receiver as LazyGridIntervalContent
                val favoritesState = (stateOne as FavoritesState)
                // itemsCallback reaches both the dashboard block and every category's items;
                // headerCallback below feeds both the chart and every category header click.
                val itemsCallback = labelOne as (Any?) -> Any?
                val shimmer = stateTwo as ShimmerConfig

                gridScope.setLocalValue(
                    "up next",
                    R0.a_2(GamesDashboardContent(favoritesState, itemsCallback, shimmer, 2), true, 1302146156)
                )

                val headerCallback = labelTwo as (Any?) -> Any?
                gridScope.setLocalValue(
                    "chart",
                    R0.a_2(FavoritesOverviewLambda(favoritesState, 13, headerCallback), true, -1449046813)
                )

                // Subscription promo, only when subscriptionActive is false
                if (favoritesState.subscriptionActive == false) {
                    gridScope.setLocalValue(
                        "subscription",
                        R0.a_2(SubscriptionBannerLambda(1, callbackOne as Function0<Any?>), true, -815891449)
                    )
                }

                // Sections follow the iteration order of the categories map. A category with an
                // empty id list adds neither a title nor items, although its header click,
                // wishlist flag and menu action are still built.
                favoritesState.categories.entries.forEach { (cat, ids) ->
                    val titleId = cat.titleId
                    val headerClick = CategoryHeaderLambda(headerCallback, cat, 1)
                    val isWishlist = cat == FavoriteCategory.WISHLIST
                    val filterAction = GameMenuAction(callbackTwo as Function2<Any?, Any?, Any?>, 7, cat)
                    if (ids.isNotEmpty()) {
                        gridScope.setLocalValue(
                            titleId,
                            R0.a_2(SectionTitleLambda(headerClick, titleId, 2), true, -1711189964)
                        )

                        // ids.size sets the count, and ItemKeyLambda with 5 and with 6 wrap the
                        // same ids in the second and fourth positions. CategoryItemsContent gets
                        // isWishlist true only for FavoriteCategory.WISHLIST.
                        gridScope.n(
                            ids.size,
                            ItemKeyLambda(5, ids),
                            null,
                            ItemKeyLambda(6, ids),
                            R0.a_2(
                                CategoryItemsContent(
                                    ids,
                                    itemsCallback,
                                    filterAction,
                                    true,
                                    isWishlist
                                ),
                                true,
                                699646206
                            )
                        )
                    }
                }

                // The footer is added unconditionally and after every category section, even when
                // all categories are empty and the banner is skipped.
                gridScope.setLocalValue(
                    "footer",
                    FooterContent.instance
                )
            }

            0 -> {
                // One action, labelled with labelOne and wrapping callbackOne in
                // SheetDismissLambda, is always set; at most one more follows, chosen from the
                // sheet's current value and its anchors.
                val semantics = receiver as SemanticsConfiguration
                semantics.d(
                    B1.i.t,
                    B1.a_2(labelOne as String, SheetDismissLambda(0, callbackOne as Function0<Any?>))
                )
                val sheet = stateOne as SheetState
                val current = sheet.anchoredState.currentValue.value as SheetValue
                val scope = callbackTwo as CoroutineScope
                // Example: a sheet at PartiallyExpanded gets the stateTwo-labelled
                // SheetActionLambda action. A sheet in any other value whose anchors include
                // PartiallyExpanded gets the labelTwo-labelled SheetStateLambda action. A sheet
                // with neither gets only the first action.
                if (current == SheetValue.PartiallyExpanded) {
                    semantics.d(
                        B1.i.r,
                        B1.a_2(stateTwo as String, SheetActionLambda(sheet, scope, sheet, 1))
                    )
                } else if (sheet.anchoredState.anchors().positions.containsKey(SheetValue.PartiallyExpanded)) {
                    semantics.d(
                        B1.i.s,
                        B1.a_2(labelTwo as String, SheetStateLambda(sheet, 8, scope))
                    )
                }
            }

            else -> {
                // The list gets a header from BestGamesHeaderLambda, then one item per entry of
                // the list derived from bestGames.gamesByYear, then addListFooter last.
                val listScope = receiver as LazyListScope
                val shimmer = stateTwo as ShimmerConfig
                val clickHandler = labelTwo as (Any?) -> Any?
                val bestGames = stateOne as BestGames
                val itemsCallback = labelOne as (Any?) -> Any?
                r0.m(
                    listScope,
                    R0.a_2(BestGamesHeaderLambda(bestGames, itemsCallback, shimmer, clickHandler, 5), true, 1136387511)
                )
                // games is computed once and handed to both ItemKeyLambda and
                // BestGamesItemsLambda, so each key and each item come from the same element; its
                // size sets the count.
                val games = Tc.p_2.j0(bestGames.gamesByYear)
                listScope.n(
                    games.size, null,
                    ItemKeyLambda(9, games),
                    R0.a_2(
                        BestGamesItemsLambda(
                            games,
                            callbackOne as SearchResultsState,
                            itemsCallback,
                            shimmer,
                            callbackTwo as (Any?) -> Any?
                        ),
                        true,
                        -632812321
                    )
                )
                listScope.addListFooter()
            }
        }
    }
}
