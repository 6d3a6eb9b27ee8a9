/*
 * Compose UI for the settings screen. The screen resolves its view model, reads its state and
 * passes state and callbacks to a content composable. That content places them in a scaffold whose
 * body builds sections. A section emits a column node with a title and a card holding the menu
 * items. Every composable follows the same protocol: start a restart group, merge the caller's
 * changed bits with its own comparisons, skip when all tracked parameters are unchanged, and
 * attach a restart object at the end. A separate helper reports whether the configuration is in
 * night mode.
 */
package app.ui.screens

import android.content.res.Configuration
import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import com.google.android.gms.internal.ads.HB
import Z6.p6_2
import Z6.q6_2
import menu.MenuItem
import settings.SettingsState
import settings.SettingsViewModel
import settingsscreen.SectionTitleRestart
import settingsscreen.SettingsScreenContentLambda
import settingsscreen.SettingsScreenContentRestart
import settingsui.SettingsScreenRestart
import theme.AppShapes
import theme.Dimensions
import theme.ThemeLocals

/**
 * A titled card listing the given menu items.
 */
fun renderSection(title: String, items: Array<MenuItem>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1791667600)
    var dirty = if ((changed and 0xe) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    // Each item is compared individually. If any item changed, 32 (changed) is set in the items
    // slot.
    composer.startMovableGroup(695305601, items.size)
    for (item in items) {
        dirty = dirty or (if (composer.changed(item)) 32 else 0)
    }
    composer.endReplaceGroup()
    // If no item changed, the items slot is marked 16 (unchanged), so the skip check below can
    // pass.
    if ((dirty and 0x70) == 0) {
        dirty = dirty or 0x10
    }
    // The mask 0x5b checks bit 0 plus the flags of both slots. Example: title unchanged (2) and
    // items unchanged (16) give 18, so the body is skipped.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = V0.m.T
        val measurePolicy = q0.v_2.a(q0.n_2.c, V0.b_2.C0, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = V0.a_2.d(composer, modifier)
        val factory = u1.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // The measure policy, the composition locals and the materialized modifier are applied to
        // the node that was just created or reused.
        J0.d_2.V(composer, u1.j_2.g, measurePolicy)
        J0.d_2.V(composer, u1.j_2.f, localMap)
        val setCompositeKeyHash = u1.j_2.j
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            HB.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        J0.d_2.V(composer, u1.j_2.d, materialized)
        // Only the title's three-bit slot is forwarded, so SectionTitle can skip when the title is
        // unchanged.
        SectionTitle(title, composer, dirty and 0xe)
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val shape = AppShapes.card
        composer.startReplaceGroup(-660367709)
        val colorScheme = ThemeLocals.colorSchemeLocal
        // The card colors are taken from the r and s fields of the current ColorScheme. The two
        // trailing colors are left at 0L with defaults mask 12.
        val colors = G0.v_2.c(
            (composer.consume(colorScheme) as ColorScheme).r,
            (composer.consume(colorScheme) as ColorScheme).s,
            0L,
            0L,
            composer,
            0,
            12
        )
        composer.endReplaceGroup()
        // The items are rendered by a remembered lambda keyed 1765187937, inside a card that fills
        // the width with the card shape.
        G0.r0_2.e(
            fillMaxWidth,
            shape,
            colors,
            null,
            R0.b_2.b(1765187937, composer, B0.SettingsSectionCardContent(items, 1)),
            composer,
            24630,
            8
        )
        composer.endNode()
    }
    // The restart object captures title and items together with the caller's original changed
    // flags, not the computed dirty value.
    composer.endRestartGroup()?.d = C0.SettingsSectionRestart(title, items, changed, 3)
}

fun SettingsScreen(changed: Int, composer: Composer) {
    composer.startRestartGroup(1822057316)
    // There are no parameters to compare, so the body is skipped only when the caller passed no
    // flags and the composer is skipping.
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-1614864554)
        val owner = f3.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = p6_2.a(owner)
        val scope = af.b_2.a(composer)
        val viewModel = q6_2.b(SettingsViewModel::class, owner.d(), extras, scope, null) as SettingsViewModel
        composer.endReplaceGroup()
        SettingsScreenContent(
            J0.d_2.v(viewModel.state, composer, 8).value as SettingsState,
            viewModel::onRateApp,
            viewModel::onSendFeedback,
            viewModel::onOpenSettings,
            viewModel::onOpenSubscription,
            viewModel::onOpenIconSetting,
            viewModel::onOpenCountrySetting,
            viewModel::onOpenLanguageSetting,
            composer,
            0
        )
    }
    composer.endRestartGroup()?.d = SettingsScreenRestart(changed, 1)
}

fun SettingsScreenContent(
    state: SettingsState,
    onRateApp: () -> Unit,
    onSendFeedback: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenSubscription: () -> Unit,
    onOpenIconSetting: () -> Unit,
    onOpenCountrySetting: () -> Unit,
    onOpenLanguageSetting: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(480320598)
    var dirty = if ((changed and 0xe) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRateApp)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSendFeedback)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenSettings)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenSubscription)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenIconSetting)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenCountrySetting)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenLanguageSetting)) 8388608 else 4194304)
    }
    // The mask covers all eight slots. With every parameter unchanged, dirty is
    // 2|16|128|1024|8192|65536|524288|4194304 = 4793490.
    if ((dirty and 0x16db6db) == 4793490 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // SettingsScreenContentLambda receives onSendFeedback before onRateApp, which is the
        // reverse of this function's parameter order. Keep this order when editing the call.
        ScreenScaffold.screen(
            2131886441,
            null,
            null,
            null,
            false,
            R0.b_2.b(
                330703439,
                composer,
                SettingsScreenContentLambda(
                    onSendFeedback,
                    onRateApp,
                    state,
                    onOpenSettings,
                    onOpenSubscription,
                    onOpenIconSetting,
                    onOpenCountrySetting,
                    onOpenLanguageSetting
                )
            ),
            composer,
            196614,
            30
        )
    }
    composer.endRestartGroup()?.d = SettingsScreenContentRestart(
        state,
        onRateApp,
        onSendFeedback,
        onOpenSettings,
        onOpenSubscription,
        onOpenIconSetting,
        onOpenCountrySetting,
        onOpenLanguageSetting,
        changed
    )
}

fun SectionTitle(title: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1888770648)
    val dirty = if ((changed and 0xe) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    // Example: an unchanged title sets 2 in bits 1 to 3, and bit 0 is clear, so the masked value
    // equals 2 and the text is not redrawn.
    if ((dirty and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val style = (composer.consume(ThemeLocals.typographyLocal) as Typography).titleMedium
        val modifier = V0.m.T
        // The title slot bits are passed through, and 0x30 marks the modifier argument as static.
        // The mask 65532 leaves every other text parameter at its default.
        G0.V2_2.b(
            title,
            androidx.compose.foundation.layout.a_2.l(modifier, Dimensions.horizontalPadding, 0.0f, 2),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            (dirty and 0xe) or 0x30,
            0,
            65532
        )
        // After the title, q0.e_2.b is given a modifier built from Dimensions.sectionSpacing.
        q0.e_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, Dimensions.sectionSpacing))
    }
    composer.endRestartGroup()?.d = SectionTitleRestart(title, changed, 0)
}

fun SecondarySection(
    onFirstItemClick: () -> Unit,
    onSecondItemClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1327975825)
    var dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(onFirstItemClick)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSecondItemClick)) 32 else 16)
    }
    // The same 18 pattern as renderSection: both callbacks unchanged by instance means the body is
    // skipped.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Both entries of this section are always enabled.
        renderSection(
            a7.x_2.m(2131886435, composer),
            arrayOf(
                MenuItem(2131886438, 2131231107, onFirstItemClick, true),
                MenuItem(2131886431, 2131231156, onSecondItemClick, true)
            ),
            composer,
            0
        )
    }
    composer.endRestartGroup()?.d = C0.SettingsSectionRestart(onFirstItemClick, onSecondItemClick, changed, 2)
}

/**
 * Example: a uiMode of 0x21 masked with 0x30 gives 0x20, which equals UI_MODE_NIGHT_YES, so the
 * result is true.
 */
fun isDarkTheme(composer: Composer): Boolean {
    val configuration = composer.consume(LocalConfiguration) as Configuration
    return (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
