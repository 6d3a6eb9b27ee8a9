/*
 * Renders one list or pager item per call, and the constructor's variant picks which of five item
 * layouts runs and how the untyped data and content are cast. Every branch reads the index from
 * p2, the Composer from p3 and a change mask from p4. Every branch except variant 0 also tracks p1
 * as a scope. Each branch ORs its inputs' change bits into the mask and skips to the group end
 * when the masked value shows nothing changed and the composer is skipping. Otherwise it emits its
 * item, and invoke returns Unit in every branch.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.articles.Article
import app.gamedetail.GamesState
import app.icons.IconSetting
import app.settings.IconSettingState
import app.theme.AppShapes
import app.theme.colorLocal
import app.ui.games.GameCard
import app.ui.games.pageOffset
import app.ui.pager.PagerLayerLambda
import app.ui2.AppIconImage
import com.google.accompanist.pager.PagerScope
import cz.bramenex.switchbuddy.feature.games.model.Game
import kotlin.jvm.internal.Lambda

/**
 * data and content must match the variant. data is a LazyPagingItems for 0, a GamesState for 3 and
 * a List otherwise. content is an R0.a_2 for 0 and 2, a Function1 for 1 and 3, and an
 * IconSettingState for the rest. A mismatch fails with ClassCastException only when invoke runs.
 */
class GameListLambda(
    private val data: Any,
    private val variant: Int,
    private val content: Any
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (variant) {
            0 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // The index bit is added only when the caller left bits 0x70 clear: 32 marks a
                // changed index and 16 an unchanged one. With changed 128 and an unchanged index,
                // dirty is 144, and 144 masked by 0x2d1 stays 144, so the item can skip. A changed
                // index gives 160, which masks to 128 and renders.
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val pagingItems = data as LazyPagingItems<*>
                    // The result of pagingItems.c() becomes itemsCount of the PagingRowItem, so
                    // its isLast is judged against the same index the item was read with.
                    val item = pagingItems.b(index)
                    // Placeholders (null items) are not rendered.
                    if (item != null) {
                        (content as R0.a_2).invoke(PagingRowItem(index, pagingItems.c(), item), composer, 0)
                    }
                }
            }

            1 -> {
                val scope = p1 as LazyItemScope?
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                // Scope adds 2 or 4 and index adds 16 or 32, each only when the caller left those
                // bits clear. Changed 128 with neither input changed gives 146, which masks by
                // 0x93 to 146 and can skip. A changed scope gives 148, which masks to 144 and
                // renders.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // The index must lie inside the list, and an element that is not an Article
                    // fails the cast.
                    val article = (data as List<*>)[index] as Article
                    val shape = AppShapes.card
                    // composer.S and composer.endReplaceGroup() bracket the colour lookup, and both must
                    // stay.
                    composer.startReplaceGroup(-660367709)
                    val colors = colorLocal
                    val cardColors = G0.v_2.c(
                        (composer.consume(colors) as ColorScheme).r,
                        (composer.consume(colors) as ColorScheme).s,
                        0L,
                        0L,
                        composer,
                        0,
                        12
                    )
                    composer.endReplaceGroup()
                    // content, cast to Function1, goes into u1.L_2 together with the article. The
                    // card body is ArticleCardContent for that same article, and cardColors from
                    // the replace group above are passed here.
                    G0.r0_2.f(
                        u1.L_2(content as Function1<*, *>, 6, article), null, false, shape, cardColors, null, null,
                        R0.b_2.b(472178701, composer, ArticleCardContent(article, 1)), composer, 12585984, 102
                    )
                }
            }

            2 -> {
                val scope = p1 as LazyItemScope?
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                // The masks are the same as in the article branch, so changed 128 with scope and
                // index unchanged gives 146 and can skip. When it renders, the list element goes
                // to content uncast, a null element included.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    (content as R0.a_2).invoke((data as List<*>)[index], composer, 0)
                }
            }

            3 -> {
                val pagerScope = p1 as PagerScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) (if (composer.changed(pagerScope)) 4 else 2) or changed else changed
                // Here the scope bits are 0xe, the index bits 0x70 and the mask 0x2db. Changed 128
                // with both unchanged gives 146 and can skip, while a changed index gives 162,
                // which masks to 130 and renders.
                if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // games must not be empty, because mod by zero throws ArithmeticException. mod
                    // keeps the result non-negative, so with 5 games index 7 shows game 2 and
                    // index -1 shows game 4.
                    val games = (data as GamesState).games
                    // Pages wrap around the game list.
                    val game = games[index.mod(games.size)] as Game
                    // The page's offset is computed from the pager scope and the raw index, not
                    // the wrapped one, and reaches GameCard through PagerLayerLambda(1, offset).
                    val offset = pageOffset(pagerScope, index, composer)
                    GameCard(
                        8,
                        composer,
                        V0.a_2.b(V0.m.T, PagerLayerLambda(1, offset)),
                        game,
                        content as Function1<*, *>
                    )
                }
            }

            else -> {
                val scope = p1 as LazyItemScope?
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = (data as List<*>)[index] as IconSetting
                    val state = content as IconSettingState
                    // Selection compares by identity, so an IconSetting that is equal but a
                    // different instance counts as not selected.
                    val isSelected = state.selectedIcon === icon
                    val previewIcon = state.previewIcon
                    // The third argument is true when this icon is the preview, or when no preview
                    // is set and it is the selected icon. If the preview is a different icon, the
                    // selected icon gets false.
                    AppIconImage(
                        icon,
                        isSelected,
                        previewIcon === icon || previewIcon == null && state.selectedIcon === icon,
                        true,
                        null,
                        composer,
                        3072,
                        16
                    )
                }
            }
        }
        return Unit
    }
}
