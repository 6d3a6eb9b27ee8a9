/*
 * Implements a composable function object that renders one of several screen layouts, chosen by
 * kind, from up to five captured values kept in untyped fields. The secondary constructors fix the
 * kind and reorder their arguments into those fields, and each branch of invoke casts the fields
 * back to the types it expects. Most branches follow one pattern: return through skipToGroupEnd
 * when the changed bits and composer allow; otherwise start a reusable node and create or reuse
 * it. They then set its measure policy, composition locals, key hash and modifier, emit children,
 * and close it with end(true). Child content is handed on as composable lambdas built from the
 * captured values.
 */
package app.dispatch3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import app.account.AccountState
import app.actions.Actions
import app.callbacks.BodyLambda
import app.callbacks.DestinationContent
import app.callbacks.EffectCallback
import app.composable.ComposableLambdas
import app.device.DeviceUiState
import app.feed.FeedState
import app.feedui.FeedPages
import app.foundation.TopBarLambda
import app.gamedetail.GameDetail
import app.graphics.Graphics
import app.lambda.ComposableBody
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.layout.ColumnScopeImpl
import app.layout.PaddingValues
import app.layout.Spacers
import app.model.SettingsState
import app.modifier.Alignments
import app.modifier.EmptyModifier
import app.modifier.Modifiers
import app.node.UiNodes
import app.profile.ProfileViewModel
import app.runtime.ComposeRuntime
import app.runtime.ComposerSentinels
import app.search.SearchState
import app.text.TopBarContent
import app.theme.AppTheme
import app.theme.Dimens
import app.ui.lists.ScaffoldLayout
import app.ui.screens.DeviceEditor
import app.ui.screens.MessageText
import app.ui.screens.OwnersProvider
import app.ui.screens.ScrollScreen
import app.ui.screens.SettingsSections
import app.ui.screens.SheetScaffold
import app.ui.screens.TitleText
import app.ui2.CommonUi
import app.ui2.FooterCard
import app.ui2.Pager
import app.ui2.TabRow
import com.google.android.gms.internal.ads.HB
import kotlin.jvm.internal.Lambda

/**
 * Screen content lambdas, selected by [kind]; the other fields hold what each screen
 * captured.
 */
class ComposableScreenLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val quinary: Any?,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * onBottom is stored in quaternary and navController in quinary, the reverse of their
     * parameter order, because kind 0 reads quaternary as the bottom callback and quinary as the
     * NavHostController.
     */
    constructor(
        onColor: Function1<Any?, Any?>,
        state: SettingsState,
        onTop: Function0<Any?>,
        navController: NavHostController,
        onBottom: Function0<Any?>,
    ) : this(onColor, state, onTop, onBottom, navController, 0)

    /**
     * Builds kind 2. onOpen moves first into primary and onClose into quinary, matching the casts
     * in that branch, while sheetState, listState and actions keep their relative order.
     */
    constructor(
        sheetState: androidx.compose.material3.SheetState,
        listState: LazyListState,
        actions: Actions,
        onOpen: Function1<Any?, Any?>,
        onClose: Function1<Any?, Any?>,
    ) : this(onOpen, sheetState, listState, actions, onClose, 2)

    /**
     * Builds kind 5, with onEvent moved into primary and game and actions placed in quaternary and
     * quinary, where that branch reads them.
     */
    constructor(
        sheetState: androidx.compose.material3.SheetState,
        listState: LazyListState,
        game: GameDetail,
        actions: Actions,
        onEvent: Function1<Any?, Any?>,
    ) : this(onEvent, sheetState, listState, game, actions, 5)

    /**
     * Each branch casts fields to fixed types, so a field holding the wrong type for the chosen
     * kind throws ClassCastException during composition. Kinds 1, 3 and 4, and any value above 5,
     * are reachable only through the primary constructor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Most branches share this skip rule. Masked with 0xb, changed 2 or 6 may skip,
                // but changed 3 never does.
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Each pass that is not skipped converts the theme primary color to ARGB and
                    // hands it to the primary callback, so that callback runs again on every
                    // recomposition of this branch.
                    AppTheme.SystemBarColor(0, composer)
                    val colorsLocal = AppTheme.LocalColors
                    val primaryArgb = Graphics.toArgb((composer.consume(colorsLocal) as ColorScheme).primary)
                    (primary as Function1<Any?, Any?>).invoke(primaryArgb)
                    val navController = quinary as NavHostController
                    val state = secondary as SettingsState
                    // The top section is emitted before the Box, so it sits outside the background
                    // modifier; the title, middle section and bottom section go inside the Box.
                    SettingsSections.topSection(520, state, composer, tertiary as Function0<Any?>, navController)
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        EmptyModifier.INSTANCE,
                        (composer.consume(colorsLocal) as ColorScheme).background,
                        Graphics.RectangleShape,
                    )
                    // Box layout node
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false)
                    // The node sequence must stay paired: the startReusableNode below is closed by
                    // composer.end(true) after the children, and everything emitted in between
                    // becomes a child of this node.
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = Modifiers.materialize(composer, backgroundModifier)
                    val factory = UiNodes.Constructor
                    composer.startReusableNode()
                    // A fresh node is created only while inserting; on recomposition the existing
                    // node is reused, and the following set calls update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, UiNodes.SetMeasurePolicy, boxPolicy)
                    ComposeRuntime.set(composer, UiNodes.SetCompositionLocalMap, locals)
                    val setKeyHash = UiNodes.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current compound key hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        HB.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.set(composer, UiNodes.SetModifier, materialized)
                    TitleText.title("", null, null, null, false, null, composer, 6, 62)
                    SettingsSections.middleSection(navController, state.selection, composer, 8)
                    SettingsSections.bottomSection(582, state, composer, quaternary as Function0<Any?>, navController)
                    // Closes the Box node; moving the bottom section below this line would place
                    // it outside the Box and its background.
                    composer.end(true)
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    val top = Arrangements.Top
                    val start = Alignments.Start
                    // Outer column node
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = Modifiers.materialize(composer, modifier)
                    // The factory and the setter references are fetched once and reused for all
                    // three nodes.
                    val factory = UiNodes.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodes.SetMeasurePolicy
                    ComposeRuntime.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = UiNodes.SetCompositionLocalMap
                    ComposeRuntime.set(composer, setLocals, columnLocals)
                    val setKeyHash = UiNodes.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        HB.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodes.SetModifier
                    ComposeRuntime.set(composer, setModifier, columnModifier)
                    val tabsModifier = ColumnScopeImpl.INSTANCE.scoped(modifier)
                    // The same PagerState goes to the tabs and to the pager, and its currentPage
                    // later decides whether the first-page section is shown.
                    val pagerState = primary as com.google.accompanist.pager.PagerState
                    TabRow.tabs(pagerState, tabsModifier, composer, 0)
                    // Box node around the pager
                    val pagerBoxModifier = ColumnScopeImpl.weight(modifier, 1.0f)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxModifier = Modifiers.materialize(composer, pagerBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, setMeasurePolicy, boxPolicy)
                    ComposeRuntime.set(composer, setLocals, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        HB.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    ComposeRuntime.set(composer, setModifier, boxModifier)
                    val feed = secondary as FeedState
                    // The page count is feed.items.size, so an empty list yields zero pages.
                    Pager.pager(
                        feed.items.size, null, pagerState, false, 0.0f, null, null, null, null, false,
                        FeedPages.pageContent, composer, 0, 1018,
                    )
                    // Closes the pager Box; the inner column that follows is its sibling inside
                    // the outer column.
                    composer.end(true)
                    // Inner column below the pager
                    val bodyModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.b(
                            modifier,
                            (composer.consume(AppTheme.LocalColors) as ColorScheme).background,
                            Graphics.RectangleShape,
                        ),
                        Dimens.screenPadding,
                    )
                    val bodyPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                    val bodyKeyHash = composer.compoundKeyHash
                    val bodyLocals = composer.currentCompositionLocalMap()
                    val bodyMaterialized = Modifiers.materialize(composer, bodyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, setMeasurePolicy, bodyPolicy)
                    ComposeRuntime.set(composer, setLocals, bodyLocals)
                    if (composer.inserting || composer.rememberedValue() != bodyKeyHash) {
                        HB.q(bodyKeyHash, composer, bodyKeyHash, setKeyHash)
                    }
                    ComposeRuntime.set(composer, setModifier, bodyMaterialized)
                    // This is true only while page 0 is current. This flag and feed.loading each
                    // drive a call that also receives a remembered lambda.
                    val onFirstPage = pagerState.currentPage() == 0
                    val firstPageSection = quinary as SectionModel
                    androidx.compose.animation.a_2.d(
                        onFirstPage, null, null, null, null,
                        ComposableLambdas.rememberComposableLambda(1064137709, composer, ComposableBody(firstPageSection, 5)),
                        composer, 1572870, 30,
                    )
                    val messageSection = quaternary as SectionModel
                    // Each branch opens a replace group with its own key, so switching between
                    // loading and loaded does not reuse slots across branches. Each group is
                    // closed with end(false) because it emits no node itself.
                    if (feed.loading) {
                        composer.startReplaceGroup(1207606657)
                        val text = CommonUi.string(2131886588, composer)
                        val fillWidth = androidx.compose.foundation.layout.c_2.a
                        // While loading, the message comes from a fixed string resource and uses
                        // the tertiary section; otherwise it comes from feed.messageRes and uses
                        // the quaternary section.
                        MessageText.message(text, tertiary as SectionModel, fillWidth, composer, 384, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1207606959)
                        MessageText.message(
                            CommonUi.string(feed.messageRes, composer),
                            messageSection,
                            androidx.compose.foundation.layout.c_2.a,
                            composer,
                            384,
                            0,
                        )
                        composer.end(false)
                    }
                    val loadingContent = ComposableLambdas.rememberComposableLambda(
                        -1161269802, composer, BodyLambda(messageSection, 7, feed),
                    )
                    // feed.loading is passed again here, this time with a lambda that captures
                    // messageSection and feed.
                    androidx.compose.animation.a_2.d(feed.loading, null, null, null, null, loadingContent, composer, 1572870, 30)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, Dimens.bottomSpace))
                    FooterCard.content(0, composer)
                    // The first end(true) closes the inner column and the second closes the outer
                    // column, matching the two startReusableNode calls still open.
                    composer.end(true)
                    composer.end(true)
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                        EmptyModifier.INSTANCE, Dimens.screenPadding, 0.0f, 2,
                    )
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = Modifiers.materialize(composer, paddedModifier)
                    val factory = UiNodes.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, UiNodes.SetMeasurePolicy, columnPolicy)
                    ComposeRuntime.set(composer, UiNodes.SetCompositionLocalMap, locals)
                    val setKeyHash = UiNodes.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        HB.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.set(composer, UiNodes.SetModifier, materialized)
                    val actions = quaternary as Actions
                    val onOpen = primary as Function1<Any?, Any?>
                    val onClose = quinary as Function1<Any?, Any?>
                    val sheetState = secondary as androidx.compose.material3.SheetState
                    // The scaffold content captures actions, both callbacks and the sheet state;
                    // tertiary is the LazyListState placed there by the kind 2 constructor.
                    val content = ComposableLambdas.rememberComposableLambda(
                        -1177213591, composer, ScaffoldContentLambda(actions, onOpen, onClose, sheetState, 3),
                    )
                    SheetScaffold.scaffold(
                        sheetState, tertiary as LazyListState, false, false, null, null, null, null, content,
                        composer, 100663688, 248,
                    )
                    composer.end(true)
                }
            }
            3 -> {
                // This branch masks with 3 instead of 0xb. So changed 10 masks to 2 here and may
                // skip, while in the other branches 10 and 0xb gives 10 and never skips.
                if ((changed and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = primary as NavBackStackEntry
                    // changedInstance compares the entry by identity with the value recorded last
                    // time.
                    val entryChanged = composer.changedInstance(entry)
                    val navigator = secondary as DialogNavigator
                    // The effect is rebuilt when the entry instance or the navigator changes, or
                    // on first composition while nothing is remembered. The dialogs list is not
                    // part of that check, so a new SnapshotStateList alone keeps the old effect.
                    val invalid = entryChanged or composer.changed(navigator)
                    var effect = composer.rememberedValue()
                    if (invalid || effect === ComposerSentinels.EMPTY) {
                        val dialogs = quaternary as SnapshotStateList<NavBackStackEntry>
                        effect = EffectCallback(dialogs, entry, navigator, 17)
                        composer.updateRememberedValue(effect)
                    }
                    // The effect is keyed on the entry alone, while the remembered callback is
                    // replaced only under the conditions described above.
                    ComposeRuntime.disposableEffect(entry, effect as Function1<Any?, Any?>, composer)
                    val destination = quinary as DialogNavigator.Destination
                    // Unlike the other branches, this content goes through composableLambda rather
                    // than rememberComposableLambda, and it captures the dialog destination and
                    // the entry.
                    val content = ComposableLambdas.composableLambda(
                        -497631156, composer, DestinationContent(destination, 21, entry),
                    )
                    // The entry and the SaveableStateHolder held in tertiary are passed to
                    // OwnersProvider.provide together with the content.
                    OwnersProvider.provide(entry, tertiary as androidx.compose.runtime.saveable.SaveableStateHolder, content, composer, 384)
                }
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    // The scroll state comes from ScrollScreen.rememberScroll, and the resulting
                    // vertical scroll modifier is the one materialized onto the column.
                    val scrollModifier = androidx.compose.foundation.gestures.a_2.c(
                        ScrollScreen.rememberScroll(composer), androidx.compose.foundation.gestures.Orientation.Vertical, false, false, null, 60,
                    )
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = Modifiers.materialize(composer, scrollModifier)
                    val factory = UiNodes.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, UiNodes.SetMeasurePolicy, columnPolicy)
                    ComposeRuntime.set(composer, UiNodes.SetCompositionLocalMap, locals)
                    val setKeyHash = UiNodes.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        HB.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.set(composer, UiNodes.SetModifier, materialized)
                    val device = primary as DeviceUiState
                    val items = device.items
                    val padding = Dimens.screenPadding
                    // The same padding is used on all four sides; for example, a screenPadding of
                    // 16 gives 16 on each edge.
                    val contentPadding = PaddingValues(padding, padding, padding, padding)
                    // Weight 1 lets the list take the height left after unweighted children are
                    // measured, so the actions emitted after it keep their own height.
                    val listModifier = ColumnScopeImpl.weight(modifier, 1.0f)
                    // secondary and tertiary are the save and change callbacks for the list, while
                    // quaternary and quinary go to DeviceEditor.actions.
                    val onSave = secondary
                    val onChange = tertiary
                    DeviceEditor.list(
                        items, device.selection, device.filter, contentPadding, null,
                        onSave as Function0<Any?>, onChange as Function1<Any?, Any?>, listModifier,
                        composer, 3648, 16,
                    )
                    DeviceEditor.actions(device, quaternary as Function0<Any?>, quinary as Function0<Any?>, composer, 8)
                    composer.end(true)
                }
            }
            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                        EmptyModifier.INSTANCE, Dimens.screenPadding, 0.0f, 2,
                    )
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = Modifiers.materialize(composer, paddedModifier)
                    val factory = UiNodes.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, UiNodes.SetMeasurePolicy, columnPolicy)
                    ComposeRuntime.set(composer, UiNodes.SetCompositionLocalMap, locals)
                    val setKeyHash = UiNodes.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        HB.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.set(composer, UiNodes.SetModifier, materialized)
                    val game = quaternary as GameDetail
                    // Unlike kind 2, this scaffold also gets a top bar built from the GameDetail,
                    // and its content captures actions and onEvent.
                    val topBar = ComposableLambdas.rememberComposableLambda(1783077831, composer, TopBarContent(game, 22))
                    val actions = quinary as Actions
                    val onEvent = primary as Function1<Any?, Any?>
                    val content = ComposableLambdas.rememberComposableLambda(
                        -1526342785, composer, BodyLambda(actions, 26, onEvent),
                    )
                    SheetScaffold.scaffold(
                        secondary as androidx.compose.material3.SheetState, tertiary as LazyListState, false, false, null, topBar, null, null,
                        content, composer, 100860296, 216,
                    )
                    composer.end(true)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The whole branch sits inside one replace group, opened only when not
                    // skipping and closed by end(false); the branch itself starts no node.
                    composer.startReplaceGroup(-1478930502)
                    // Two AccountState values are used here: secondary feeds the top bar together
                    // with search, and quaternary feeds the scaffold content along with the
                    // profile and state.
                    val account = secondary as AccountState
                    val search = primary as SearchState
                    val bar = ComposableLambdas.rememberComposableLambda(
                        -1029489579, composer, TopBarLambda(search, 5, account),
                    )
                    val profile = quinary as ProfileViewModel
                    val otherAccount = quaternary as AccountState
                    val state = tertiary as State<*>
                    ScaffoldLayout.scaffold(
                        null, null, bar, null, null, 0, 0L, 0L, null,
                        ComposableLambdas.rememberComposableLambda(
                            1359721503, composer, ScaffoldContentLambda(state, search, otherAccount, profile, 8),
                        ),
                        composer, 805306752, 507,
                    )
                    composer.end(false)
                }
            }
        }
    }
}
