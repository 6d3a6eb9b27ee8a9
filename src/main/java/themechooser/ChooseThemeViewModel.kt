package themechooser

import app.appearance.premiumThemes
import app.base.StateViewModel
import app.prefs.SettingsStore
import app.themes.ThemeCatalog
import billing.CustomerInfoSource
import palette.DefaultThemeColors
import app.theme.ThemeColorSet
import billing.ProductService
import kotlinx.coroutines.flow.filterNotNull

/**
 * The theme chooser: the [themes], the [selectedTheme], the [lockedThemes] that need the
 * subscription, whether the list is to be [refresh]ed and whether the preview is open.
 */
data class ChooseThemeState(
    val selectedTheme: ThemeColorSet,
    val themes: List<ThemeColorSet>,
    val lockedThemes: List<ThemeColorSet>,
    val refresh: Boolean,
    val previewOpen: Boolean,
) {
    /** Whether the preview is open (the screen's name). */
    val previewVisible: Boolean get() = previewOpen

    companion object {
        /** copy in the static form merged function references call (a set bit of [mask] keeps that field). */
        fun copy(
            state: ChooseThemeState, selectedTheme: ThemeColorSet?, themes: List<ThemeColorSet>?,
            lockedThemes: Collection<ThemeColorSet>?, refresh: Boolean, previewOpen: Boolean, mask: Int,
        ) = ChooseThemeState(
            if (mask and 1 == 0) selectedTheme!! else state.selectedTheme,
            if (mask and 2 == 0) themes!! else state.themes,
            if (mask and 4 == 0) lockedThemes!!.toList() else state.lockedThemes,
            if (mask and 8 == 0) refresh else state.refresh,
            if (mask and 16 == 0) previewOpen else state.previewOpen,
        )
    }
}

/**
 * Chooses the app's theme, kept in [settings], with the subscription's products ([productService]);
 * the premium themes stay locked unless the store's customer ([customerInfo]) subscribes:
 * [onSelectTheme] applies one; [callback] closes
 * the screen and [subscriptionCallback] opens the subscription offer.
 */
class ChooseThemeViewModel(
    val settings: SettingsStore,
    val productService: Lazy<ProductService>,
    private val customerInfo: CustomerInfoSource,
    val callback: Runnable,
    val subscriptionCallback: Runnable,
) : StateViewModel<ChooseThemeState>(
    ChooseThemeState(DefaultThemeColors.colorSet, ThemeCatalog.freeThemes, premiumThemes.toList(), false, false)
) {
    init {
        launchJob {
            settings.themeFlow.filterNotNull().collect { setState(currentState().copy(selectedTheme = it)) }
        }
        // The premium themes open only to a subscriber; for anyone else they stay locked.
        launchJob {
            customerInfo.refresh()
            customerInfo.customerInfo.filterNotNull().collect { info ->
                val subscribed = info.entitlements.active.isNotEmpty()
                setState(
                    currentState().copy(
                        themes = if (subscribed) ThemeColorSet.entries else ThemeCatalog.freeThemes,
                        lockedThemes = if (subscribed) emptyList() else premiumThemes.toList(),
                    )
                )
            }
        }
    }

    fun onSelectTheme(theme: ThemeColorSet) = app.ui.adapter.FunctionAdapter(this, 2).invoke(theme)

    /** The screen shows again: the products are no longer loading. */
    fun onResume() = app.ui3.SubscriptionClickHandler(9, this).invoke()

    fun onGoBack() = app.ui3.SubscriptionClickHandler(10, this).invoke()

    fun onConsumeRefresh() = app.ui3.SubscriptionClickHandler(11, this).invoke()

    fun onChangePreviewVisibility() = app.ui3.SubscriptionClickHandler(12, this).invoke()

    fun onOpenSubscription() = app.ui3.SubscriptionClickHandler(13, this).invoke()
}
