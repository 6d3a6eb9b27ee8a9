/*
 * Registers the navigator, messages, country, platforms, favourites, onboarding and paywall
 * objects in Koin. Singles such as Navigator and CountrySetting are shared by every view model
 * defined here. View models take an optional () -> Unit close action and otherwise go up with
 * navigateUp. The country view model receives every registered Clearable through getAll(), so
 * registering a Clearable is how a cache gets emptied when the country changes.
 */
package app.data

import android.content.Context
import android.provider.Settings
import app.actions.PlatformsHolder
import app.actions.ResumedActivity
import app.actions.SettingsNavigation
import app.core.AppNavigator
import app.more.MoreViewModel
import app.routes.Destination
import app.routes.NavigationEvent
import org.koin.android.ext.koin.androidApplication
import app.countrysetting.CountrySetting
import app.countrysetting.Clearable
import app.countrysetting.CountryViewModel
import app.games.GameRepositoryImpl
import app.favorites.CategoryRouter
import app.feature.news.NewsViewModel
import app.favorites.FavoritesGameViewModel
import app.favorites.FavoritesViewModel
import app.favorites.GameRouter
import app.filterselection.PagerSelection
import app.gamefilter.FilterViewModel as GameFilterViewModel
import app.gamemodes.MediaPickerViewModel
import app.navigation.Opener
import app.platforms.PlatformsViewModel
import app.promo.PromotionalViewModel
import app.countrysource.CountryRepository
import app.messages.Messages
import app.navigation.NavigationViewModel
import app.navigation.Navigator
import cz.bramenex.switchbuddy.feature.games.model.Game
import feature.games.platforms.PlatformsSettings
import billing.CustomerInfoSource
import billing.EligibilitySource
import billing.OfferingMapper
import billing.ProductService
import billing.PurchasesSource
import domain.OfferingsRepository
import locale.LocaleProvider
import org.koin.android.ext.koin.androidContext
import paywall.PaywallViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import store.CountrySelectViewModel
import store.OnboardingState
import store.OnboardingThemeViewModel
import store.OnboardingViewModel
import store.ThemeColorsSource
import app.prefs.SettingsStore
import app.ui.screens.KEY_SHOW_ONBOARDING
import paywall.SubscriptionOffer

/**
 * What the screens' click handlers share: the navigator, the message line, the country setting,
 * the paywall's billing sources, and the view models built from them; a screen passes its close
 * (or open) action as the parameter.
 */
val screensModule = module {
    // A single navigator: every fallback action here, and the openers in the other data modules,
    // navigate through this instance.
    single { Navigator() }
    single { Messages() }
    single { AppNavigator() }
    // The country code is read from the same settings preferences file that DataModule uses.
    single { CountrySetting(androidContext().getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE)) }
    single { CountryRepository(get()) }
    viewModel { NavigationViewModel() }
    // Created when Koin starts rather than on its first request; the More screen's launcher comes
    // from it.
    single(createdAtStart = true) { ResumedActivity(androidApplication(), get()) }
    viewModel {
        // Lazy, so the resumed activity's launcher is looked up on first use, not when the view
        // model is built. The same lazy value fills all three launcher parameters, and the
        // navigator fills the three navigator ones.
        val launcher = lazy { get<ResumedActivity>().launcher() }
        val navigator = lazy { get<Navigator>() }
        // The trailing action opens the Subscription destination.
        MoreViewModel(launcher, launcher, launcher, navigator, navigator, navigator) {
            navigator.value.navigate(NavigationEvent(Destination.Subscription))
        }
    }
    viewModel { PlatformsHolder(SettingsNavigation(lazy { get<Navigator>() })) }
    // Without a close action passed (the settings' country screen), closing goes up.
    viewModel { params ->
        val navigator = get<Navigator>()
        // getAll() hands the view model every registered Clearable, such as the games cache
        // registered below.
        CountryViewModel(get(), params.getOrNull<() -> Unit>() ?: { navigator.navigateUp() }, getAll())
    }
    // The games' caches hold the eShop country's prices, so a new country empties them.
    single<Clearable> { Clearable { get<GameRepositoryImpl>().clearCache() } }
    viewModel { params ->
        val navigator = get<Navigator>()
        // PlatformsSettings is resolved lazily, on first use; close falls back to navigateUp.
        PlatformsViewModel(params.getOrNull<() -> Unit>() ?: { navigator.navigateUp() }, lazy { get<PlatformsSettings>() }, get())
    }
    viewModel {
        // ANDROID_ID can come back null, in which case orEmpty passes an empty string.
        val deviceId = Settings.Secure.getString(androidContext().contentResolver, Settings.Secure.ANDROID_ID)
        val context = androidContext()
        // The opener shows the given text as a long toast.
        PromotionalViewModel(get(), deviceId.orEmpty(), get(), Opener { android.widget.Toast.makeText(context, it, android.widget.Toast.LENGTH_LONG).show() })
    }
    viewModel { params ->
        val navigator = get<Navigator>()
        // Without an Opener<Game> passed, games open through gameOpener(), which records the game
        // in GameDetailArgs before navigating.
        FavoritesViewModel(
            get(), params.getOrNull<Opener<Game>>() ?: gameOpener(), CategoryRouter(lazy { get() }, navigator),
            app.gamedetail.GameDetailViewModel.SubscriptionService(get(), get()), get(),
            subscription = { navigator.navigate(NavigationEvent(Destination.Subscription)) },
        )
    }
    viewModel { FavoritesGameViewModel(GameRouter(get(), get())) }
    // PagerSelection is a single, so the media picker shares one selection with anything else that
    // asks for it.
    single { PagerSelection() }
    viewModel { MediaPickerViewModel(lazy { get<PagerSelection>() }, androidContext()) }
    viewModel { params ->
        val args = params.getOrNull<app.ui.screens.FilterArgs>() ?: app.ui.screens.FilterArgs(app.filters.model.FilterScreen.Deals)
        GameFilterViewModel(args, get(), get(), get())
    }
    viewModel { params ->
        val navigator = get<Navigator>()
        NewsViewModel(get(), androidContext(), params.getOrNull<() -> Unit>() ?: { navigator.navigateUp() })
    }
    // The finish action is taken from the parameters by destructuring and is required: a missing
    // first parameter throws.
    viewModel { (finish: () -> Unit) -> CountrySelectViewModel(get(), get(), lazy { get<Navigator>() }, finish) }
    // Finishing the onboarding marks it done and leaves it for the app; a trial is bought as the paywall buys.
    viewModel {
        val store = get<SettingsStore>()
        val navigator = get<Navigator>()
        val customer = get<CustomerInfoSource>()
        // The third argument casts the offer to SubscriptionOffer before sending it, so an offer
        // of any other type throws ClassCastException.
        OnboardingViewModel(OnboardingState(), {
            // The flag is cleared before navigating up; apply() writes it in the background.
            store.prefs.edit().putBoolean(KEY_SHOW_ONBOARDING, false).apply()
            navigator.navigateUp()
        }, { offer -> customer.send(offer as SubscriptionOffer) }, lazyOf(get<ProductService>()), customer)
    }
    viewModel {
        val navigator = get<Navigator>()
        // The first action navigates to the Subscription destination, and the theme colours come
        // from ThemeColorsSource.
        OnboardingThemeViewModel({ navigator.navigate(NavigationEvent(Destination.Subscription)) }, get(), ThemeColorsSource(get()))
    }
    single { OfferingMapper() }
    single { ProductService(get()) }
    single { OfferingsRepository(get()) }
    single { PurchasesSource() }
    single { CustomerInfoSource(get()) }
    single { EligibilitySource() }
    // This is the locale package's LocaleProvider, built from the context, not the app.core one
    // registered in DataModule.
    single { LocaleProvider(androidContext()) }
    viewModel {
        // The arguments resolve by type, except ProductService, which is passed lazily, and the
        // resources, which come from the app context.
        PaywallViewModel(
            get(), get(), get(), get(), get(), lazy { get<ProductService>() }, get(), get(), androidContext().resources, get(),
        )
    }
}
