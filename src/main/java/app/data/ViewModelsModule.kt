/*
 * Registers the game list, detail, genre, review, theme, icon and search view models in Koin,
 * together with the navigation and holder singles they share. Helpers at the top build what
 * several definitions need: a browser opener, a positional action read from the parameters, a list
 * router over NavArgs and the game-article lookup. View models driven by parameters follow one
 * rule: actions the screen passes are used by position; otherwise back navigates up and, where
 * there is a second action, it opens the subscription.
 */
package app.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.articles.Article
import app.favorites.GameRouter
import app.gallery.state.GallerySection
import app.gamedetail.BestGamesViewModel
import app.gamedetail.GameGenresViewModel
import app.gamedetail.GameDetailViewModel
import app.gamedetail.GameListViewModel
import app.gamedetail.GamesListViewModel
import app.gamedetail.GamesViewModel
import app.gamedetail.SearchViewModel
import app.gamedetail.GameReviewsViewModel
import app.navigation.Opener
import app.result.ApiSuccess
import app.sections.SectionNameRepository
import app.ui.connect.ConnectViewModel
import cz.bramenex.switchbuddy.library.api.data.SwitchBuddyService
import files.ContextHolder
import iconsettings.IconSettingViewModel
import iconstore.IconChannel
import iconstore.IconContext
import navargs.ListRouter
import navargs.NavArgs
import navhost.Controller
import navigation.AnalyticsTracker
import navigation.FavoritesRouter
import navigation.ScreenTracker
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import refs.Ref
import themechooser.ChooseThemeViewModel
import usecase.GameDataSource
import usecase.GameRepositoryHolder
import usecase.HolderRef
import usecase.SettingsHolder
import app.feature.transfer.presentation.TransferViewModel
import app.gallery.state.SearchViewModel as SectionSearchViewModel

/** Opens a web page in the browser. */
private fun urlOpener(context: Context) = Opener<String> { url ->
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The screen's close (or other) action passed as a parameter of type () -> Unit; none leaves it doing nothing. */
private fun ParametersHolder.action(index: Int = 0): Runnable =
    Runnable { (values.filterIsInstance<() -> Unit>().getOrNull(index) ?: {})() }

/**
 * Each call builds a new ListRouter over a new Ref to the shared NavArgs, so each view model gets
 * its own router over the same args.
 */
private fun Scope.listRouter() = ListRouter(Ref(get<NavArgs>()), get())

/** The articles that name a game, from the backend's first page of news. */
private fun Scope.gameArticles() = GameDetailViewModel.GameArticles { name ->
    val body = get<SwitchBuddyService>().getArticles(java.util.Locale.getDefault().language).body()
    // Matching is a case-insensitive substring test on the title: the name "Zelda" matches "The
    // Legend of ZELDA review". A null body, as from a failed call, still yields a success holding
    // an empty list.
    ApiSuccess(body?.results.orEmpty().filter { it.title.contains(name, ignoreCase = true) }.map {
        Article(it.url, Article.Type.ARTICLE, it.title, it.social_preview_url, it.website_name, it.favicon_url)
    })
}

/** The game detail's view model: the game id and the screen's actions come as parameters (app.viewmodel.ViewModelCreator). */
internal fun Scope.gameDetailViewModel(params: ParametersHolder): GameDetailViewModel {
    // One FavoriteStores object fills three parameters below, so the view model sees the same
    // favourite state through each of them.
    val favorites = GameDetailViewModel.FavoriteStores(GameDetailViewModel.FavoriteStores.Stores(get(), get()))
    // The game id is taken from the parameters by type. With more than one parameter, back and
    // subscription are the first and second () -> Unit passed: for example (id, back, sub) has
    // size 3 and uses both, while (id) alone has size 1 and uses both fallbacks. With (id, back),
    // the second action is a no-op.
    return GameDetailViewModel(
        params.get(),
        GameDetailViewModel.DetailArgs(get(), get()),
        get(),
        get(),
        favorites,
        gameArticles(),
        GameDetailViewModel.AdditionalDataRepository(get()),
        GameDetailViewModel.NotificationHolder(GameDetailViewModel.NotificationHolder.NotificationStore(androidContext())),
        GameDetailViewModel.SubscriptionService(get(), get()),
        favorites,
        favorites,
        GameDetailViewModel.GameSelector(get()),
        urlOpener(androidContext()),
        GameRouter(get(), get()),
        lazy { get<app.navigation.Navigator>() },
        GameDetailViewModel.Sharer(androidContext()),
        // Without actions passed (the host's detail route), back goes up and the subscription opens.
        if (params.values.size > 1) params.action() else Runnable { get<app.navigation.Navigator>().navigateUp() },
        if (params.values.size > 1) params.action(1) else Runnable {
            // The navigator is resolved when the action runs, not when the view model is built.
            get<app.navigation.Navigator>().navigate(app.routes.NavigationEvent(app.routes.Destination.Subscription))
        },
    )
}

/**
 * The view models of the one-argument bound references (app.ui.adapter.FunctionAdapter) and the
 * navigation, lists and stores they share.
 */
val viewModelsModule = module {
    // One shared NavArgs; listRouter and the BestGames year router each wrap it in a Ref.
    single { NavArgs() }
    // Controller here is navhost.Controller, not the app.controller alias.
    single { Controller(get(), get()) }
    single { FavoritesRouter(get(), get()) }
    single { ScreenTracker() }
    single { AnalyticsTracker() }
    single { GameRepositoryHolder(get()) }
    single { SettingsHolder(GameDataSource(get())) }
    single { SectionNameRepository(get()) }
    single { IconChannel() }
    // This OkHttpClient single is separate from the client built inside DataModule's Retrofit.
    single { OkHttpClient() }
    viewModel { SearchViewModel(get(), get(), get(), get(), get(), get()) }
    // HolderRef wraps the shared GameRepositoryHolder, and the resources are the app context's.
    viewModel { GameListViewModel(HolderRef(get()), get(), get(), get(), androidContext().resources) }
    viewModel { app.ads.viewmodel.NativeAdViewModel(androidApplication(), get()) }
    viewModel { params ->
        val args = Ref(get<NavArgs>())
        // The same Ref fills both of YearRouter's args; the action is the first () -> Unit passed,
        // or a no-op if there is none.
        BestGamesViewModel(get(), get(), BestGamesViewModel.YearRouter(args, args, get()), listRouter(), params.action())
    }
    viewModel { params ->
        // Without an action passed (the host's genres route), back goes up.
        val navigator = get<app.navigation.Navigator>()
        // Passing any parameter at all switches back from navigateUp to the passed action.
        GameGenresViewModel(listRouter(), if (params.values.isNotEmpty()) params.action() else Runnable { navigator.navigateUp() })
    }
    viewModel { GamesListViewModel(get(), get(), get(), get()) }
    viewModel { params ->
        val navigator = get<app.navigation.Navigator>()
        // Reviews open in the browser; back follows the same parameter rule as the genres screen.
        GameReviewsViewModel(urlOpener(androidContext()), get(), if (params.values.isNotEmpty()) params.action() else Runnable { navigator.navigateUp() }, get())
    }
    viewModel { GamesViewModel(get(), get(), listRouter(), lazy { get<app.navigation.Navigator>() }, navargs.TitleNavigator(get(), get())) }
    viewModel(definition = app.viewmodel.ViewModelCreator.instance)
    viewModel { params ->
        // Without actions passed (the settings' theme chooser), back goes up and the subscription opens.
        val navigator = get<app.navigation.Navigator>()
        // Decided once: with any parameter, both back and subscription come from the parameters by
        // position, and the second is a no-op if only one action was passed.
        val given = params.values.isNotEmpty()
        ChooseThemeViewModel(
            get(), lazy { get<billing.ProductService>() }, get(),
            if (given) params.action() else Runnable { navigator.navigateUp() },
            if (given) params.action(1) else Runnable { navigator.navigate(app.routes.NavigationEvent(app.routes.Destination.Subscription)) },
        )
    }
    // Each view model gets its own Ref over a new IconContext built from the app context.
    viewModel { IconSettingViewModel(Ref(IconContext(androidContext(), get())), get(), get()) }
    viewModel { params ->
        val names = get<SectionNameRepository>()
        // Section and query are both optional: a missing GallerySection gives null and a missing
        // String gives an empty query. The shared SectionNameRepository fills two parameters, and
        // back is the first action passed.
        SectionSearchViewModel(
            params.getOrNull<GallerySection>(), params.getOrNull<String>().orEmpty(),
            SectionSearchViewModel.Holder(get()), SectionSearchViewModel.Holder(names), names, params.action(),
        )
    }
}
