/*
 * Two hand-written Compose composables that drive the Composer directly. Each starts a restart
 * group and builds a dirty bitmask with three bits per parameter. It skips its body when every
 * tracked slot reports unchanged and the composer is skipping. At the end it attaches a restart
 * object holding its arguments. One builds a settings card from menu items and a view model. The
 * other emits a layout node that draws a painter with optional semantics.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.google.android.gms.internal.ads.HB
import Z6.p6_2
import Z6.q6_2
import menu.MenuItem
import settings.SettingsState
import settingsscreen.PlatformSettingsViewModel
import settingsscreen.SettingsListRestart

/**
 * Settings section with the app and platform entries.
 */
internal fun SettingsList(
    state: SettingsState,
    onOpenPlatformSetting: () -> Unit,
    onRateApp: () -> Unit,
    onSendFeedback: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenSubscription: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-846866649)
    // In each three-bit slot, 2 means unchanged and 4 means changed. The caller's bits are kept
    // when it already decided.
    var dirty = if ((changed and 0xe) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenPlatformSetting)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRateApp)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSendFeedback)) 2048 else 1024)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenSubscription)) 131072 else 65536)
    }
    // The mask covers slots 0 to 3 and slot 5, leaving onOpenSettings out. Example: with all five
    // tracked parameters unchanged, dirty holds 2|16|128|1024|65536 = 66706, so the body is
    // skipped.
    if ((dirty and 0x516db) == 66706 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-1614864554)
        // Composition fails here when no ViewModelStoreOwner is in scope. The view model is then
        // resolved from that owner's store, its extras and a scope taken from the composer.
        val owner = f3.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = p6_2.a(owner)
        val scope = af.b_2.a(composer)
        val viewModel = q6_2.b(PlatformSettingsViewModel::class, owner.d(), extras, scope, null) as PlatformSettingsViewModel
        composer.endReplaceGroup()
        // Five entries are passed to the section. Only the subscription entry can be disabled, and
        // it follows state.subscriptionEnabled. The fourth entry calls the view model rather than
        // a parameter.
        renderSection(
            a7.x_2.m(2131886439, composer),
            arrayOf(
                MenuItem(2131886440, 2131231103, onRateApp, true),
                MenuItem(2131886433, 2131231075, onOpenPlatformSetting, true),
                MenuItem(2131886432, 2131231033, onSendFeedback, true),
                MenuItem(2131886437, 2131231088, viewModel::onOpenPlatformsSetting, true),
                MenuItem(2131886430, 2131231166, onOpenSubscription, state.subscriptionEnabled)
            ),
            composer,
            0
        )
    }
    // When endRestartGroup returns a scope, its d is set to a restart object built from the
    // original arguments and the caller's changed flags.
    composer.endRestartGroup()?.d = SettingsListRestart(
        state,
        onOpenPlatformSetting,
        onRateApp,
        onSendFeedback,
        onOpenSettings,
        onOpenSubscription,
        changed,
        0
    )
}

/**
 * Draws [painter]; a non-null [contentDescription] is added as semantics.
 * The image is always drawn fully opaque and without a color filter.
 */
internal fun IconImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment?,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(1142754848)
    // painter is compared by instance, while the other parameters use equality through changed.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(painter)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(contentDescription)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    // When bit 8 of defaults is set, alignment is treated as defaulted. Its slot is marked 0b11,
    // and the real value is filled in only when the body runs.
    val alignmentDefault = defaults and 8
    var resolvedAlignment = alignment
    if (alignmentDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(contentScale)) 16384 else 8192)
    }
    // The alpha and colorFilter slots are forced to 0b11, so those two parameters never prevent
    // skipping.
    dirty = dirty or 0x1b0000
    var resolvedAlpha = alpha
    val resolvedColorFilter: ColorFilter?
    if ((dirty and 0x92493) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedColorFilter = colorFilter
    } else {
        if (alignmentDefault != 0) {
            resolvedAlignment = V0.b_2.u0
        }
        var semantics: Modifier = V0.m.T
        if (contentDescription != null) {
            composer.startReplaceGroup(1040258775)
            // True only when the description slot reported changed (4 shifted into bits 4 to 6,
            // giving 32).
            val descriptionChanged = (dirty and 0x70) == 32
            var properties = composer.rememberedValue()
            // The semantics properties are rebuilt when the description changed or the remembered
            // slot still holds J0.l.a. Otherwise the cached value is reused across recompositions.
            if (descriptionChanged || properties == J0.l.a) {
                properties = B1.m(contentDescription, 27)
                composer.updateRememberedValue(properties)
            }
            @Suppress("UNCHECKED_CAST")
            semantics = B1.l.a(semantics, false, properties as (Any?) -> Unit)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1040398089)
            composer.endReplaceGroup()
        }
        // The painter is drawn with alpha 1.0f and a null color filter, whatever values the caller
        // passed.
        val painted = androidx.compose.ui.draw.a_2.d(
            a7.f4_2.b(modifier.i(semantics)),
            painter,
            resolvedAlignment,
            contentScale,
            1.0f,
            null,
            2
        )
        val measurePolicy = l0.Q_2.a
        val compositeKeyHash = composer.compoundKeyHash
        val materialized = V0.a_2.d(composer, painted)
        val localMap = composer.currentCompositionLocalMap
        val factory = u1.j_2.b
        // A new node is created only while inserting. Otherwise the existing node at this position
        // is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        J0.d_2.V(composer, u1.j_2.g, measurePolicy)
        J0.d_2.V(composer, u1.j_2.f, localMap)
        J0.d_2.V(composer, u1.j_2.d, materialized)
        val setCompositeKeyHash = u1.j_2.j
        // The composite key hash is written only on insertion or when the remembered value
        // differs, which avoids redundant node updates.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            HB.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        composer.endNode()
        // These resolved values go into the restart object. On the skip path, the caller's
        // colorFilter and alpha are kept unchanged.
        resolvedColorFilter = null
        resolvedAlpha = 1.0f
    }
    composer.endRestartGroup()?.d = G0.a_2(
        painter,
        contentDescription,
        modifier,
        resolvedAlignment,
        contentScale,
        resolvedAlpha,
        resolvedColorFilter,
        changed,
        defaults
    )
}
