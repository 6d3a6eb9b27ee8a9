/*
 * Implements a two-argument composable function object whose invoke call routes by the integer
 * kind either to a screen or card composable or to an icon draw. For screen kinds, sourceFlags is
 * combined with 1 and forwarded as the callee's changed flags, so the composer is the only other
 * input they get. Icon kinds instead pass sourceFlags to Resources.painter and can skip their
 * group when the caller's changed bits and the composer allow it. Instances keep no state beyond
 * the two fields.
 */
package app.dispatch3

import androidx.compose.material3.ColorScheme
import app.coroutines.Panels
import app.intro.IntroScreen
import app.runtime.ComposeRuntime
import app.theme.AppTheme
import app.ui.adapter.AdapterScreen
import app.ui.lists.Icons
import app.ui.screens.EmptyState
import app.ui.screens.FooterBar
import app.ui.screens.InfoPanel
import app.ui.screens.OverviewScreen
import app.ui.screens.ResultPanel
import app.ui.screens.ScrollScreen
import app.ui.screens.SettingsSections
import app.ui.screens.StatusPanel
import app.ui.screens.SummaryScreen
import app.ui2.AccountCard
import app.ui2.CommonUi
import app.ui2.FooterCard
import app.ui2.HistoryCard
import app.ui2.ItemCard
import app.ui2.NoticeCard
import app.ui2.PreviewCard
import app.ui2.QueueCard
import app.ui2.Resources
import app.ui2.UpdateCard
import kotlin.jvm.internal.Lambda

/**
 * Restart lambdas for composables and icon lambdas, selected by [kind].
 * [sourceFlags] holds the changed flags of the restarted call, or the icon's resource id.
 */
class ComposableDispatchLambda(
    @JvmField val sourceFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Kinds 0 to 6, 8, 9 and 11 to 28 ignore changed entirely; only kind 7 and the fallback branch
     * read it. Any kind outside 0 to 28, negatives included, falls to the fallback icon branch
     * instead of failing.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            // Setting bit 0 before forwarding means the callee always sees that bit on:
            // sourceFlags 0 becomes 1, 6 becomes 7, and 7 stays 7; the result then passes through
            // ComposeRuntime.updateChangedFlags.
            0 -> SettingsSections.screen(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            1 -> OverviewScreen.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            2 -> ScrollScreen.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            3 -> SummaryScreen.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            4 -> EmptyState.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            5 -> FooterBar.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            6 -> InfoPanel.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            // The group is skipped only when the masked bits equal 2 and the composer reports
            // skipping: changed 2 or 6 masks to 2 and may skip, while changed 3 masks to 3 and
            // always draws.
            7 -> if ((changed and 0xb) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // The icon is tinted with the onPrimary color read from AppTheme.LocalColors, so
                // it follows the current ColorScheme; the cast fails if that local holds another
                // type.
                Icons.icon(
                    Resources.painter(sourceFlags, composer, 0),
                    null,
                    null,
                    (composer.consume(AppTheme.LocalColors) as ColorScheme).onPrimary,
                    composer,
                    56,
                    4,
                )
            }
            8 -> AppTheme.SystemBarColor(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            9 -> ResultPanel.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            // Unlike its neighbours, PreviewCard receives sourceFlags or 1 directly, without
            // ComposeRuntime.updateChangedFlags.
            10 -> PreviewCard.content(sourceFlags or 1, composer)
            11 -> CommonUi.header(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            12 -> CommonUi.divider(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            13 -> CommonUi.loading(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            14 -> CommonUi.error(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            15 -> CommonUi.empty(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            16 -> AccountCard.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            17 -> HistoryCard.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            18 -> ItemCard.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            19 -> FooterCard.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            20 -> FooterCard.compact(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            21 -> NoticeCard.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            22 -> UpdateCard.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            23 -> QueueCard.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            24 -> AdapterScreen.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            25 -> IntroScreen.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            26 -> Panels.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            27 -> Panels.compact(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            28 -> StatusPanel.content(ComposeRuntime.updateChangedFlags(sourceFlags or 1), composer)
            else -> if ((changed and 0xb) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                Icons.icon(Resources.painter(sourceFlags, composer, 0), null, null, 0L, composer, 56, 12)
            }
        }
    }
}
