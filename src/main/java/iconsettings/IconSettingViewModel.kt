package iconsettings

import app.base.StateViewModel
import app.navigation.Navigator
import app.routes.Destination
import app.routes.NavigationEvent
import app.ui4.MenuActionHandler
import appicons.IconSetting
import billing.CustomerInfoSource
import iconstore.IconContext
import kotlinx.coroutines.flow.filterNotNull
import refs.Ref

/**
 * The launcher icon setting: the [icons], the [selectedIcon] in use, the [previewIcon] picked
 * but not saved yet, and whether the user subscribes.
 */
data class IconSettingState(
    val icons: List<IconSetting>,
    val selectedIcon: IconSetting?,
    val previewIcon: IconSetting?,
    val isSubscriptionActive: Boolean?,
) {
    companion object {
        /** copy in the static form merged function references call (a set bit of [mask] keeps that field). */
        fun copy(
            s: IconSettingState, icons: List<IconSetting>?, selectedIcon: IconSetting?, previewIcon: IconSetting?,
            isSubscriptionActive: Boolean?, mask: Int,
        ) = IconSettingState(
            if (mask and 1 == 0) icons!! else s.icons,
            if (mask and 2 == 0) selectedIcon else s.selectedIcon,
            if (mask and 4 == 0) previewIcon else s.previewIcon,
            if (mask and 8 == 0) isSubscriptionActive else s.isSubscriptionActive,
        )
    }
}

/** Picks ([onSelectIcon]) and saves ([onSaveIcon]) the launcher icon ([iconSave]). */
class IconSettingViewModel(
    val iconSave: Ref<IconContext>,
    val navigator: Navigator,
    customerInfo: CustomerInfoSource,
    val subscriptionNavigator: SubscriptionNavigator = SubscriptionNavigator(navigator),
) :
    StateViewModel<IconSettingState>(IconSettingState(IconSetting.entries, null, null, null)) {
    init {
        launchJob {
            iconSave.ref.channel.icon.filterNotNull().collect { setState(currentState().copy(selectedIcon = it, previewIcon = null)) }
        }
        // Whether the store's customer subscribes (the screen locks the other icons for anyone else).
        launchJob {
            customerInfo.refresh()
            customerInfo.customerInfo.filterNotNull().collect { info ->
                setState(currentState().copy(isSubscriptionActive = info.entitlements.active.isNotEmpty()))
            }
        }
    }

    fun onSelectIcon(icon: IconSetting) = app.ui.adapter.FunctionAdapter(this, 28).invoke(icon)

    fun onSaveIcon(icon: IconSetting) = app.ui.adapter.FunctionAdapter(this, 29).invoke(icon)

    val iconManager: Lazy<IconContext> = lazy { iconSave.ref }

    fun onDisableIconChange() = MenuActionHandler(1, this).invoke()

    fun onGoBack() = MenuActionHandler(2, this).invoke()

    fun onOpenSubscription() = MenuActionHandler(3, this).invoke()

    /** Opens the subscription screen. */
    class SubscriptionNavigator(private val navigator: Navigator) {
        fun open() = navigator.navigate(NavigationEvent(Destination.Subscription))
    }
}
