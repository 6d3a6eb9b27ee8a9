/*
 * Turns one-argument calls into actions on a receiver object, choosing among thirty branches by
 * the index given at construction. Each branch casts the receiver and the argument to the types it
 * expects. It then updates view-model state, saves a preference, logs an analytics event,
 * navigates, or moves focus between Android views. Most branches return Unit, while the scroll,
 * animator and focus branches return a value the caller uses. A receiver or argument of the wrong
 * type, or a null argument, fails its cast with an exception.
 */
package app.dispatch3

import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusDirection
import app.analytics.Analytics
import app.animation.FloatAnimator
import app.articles.Article
import app.categorydetail.FavoritesCategoryState
import app.controller.Controller
import app.countries.Country
import app.countrysetting.CountryState
import app.countrysetting.CountryViewModel
import app.destinations.Destination
import app.destinations.NavigationEvent
import app.eventactions.EventAction
import app.eventmodels.EventClick
import app.eventmodels.GameVideoClick
import app.events.EventDetailViewModel
import app.events.AllEventsViewModel
import app.events.EventsSectionViewModel
import app.favoritecategories.FavoriteCategory
import app.favorites.FavoritesSyncAction
import app.favorites.FavoritesGameViewModel
import app.favorites.FavoritesLoadAction
import app.favorites.FavoritesViewModel
import app.filteractions.FilterToggleAction
import app.focus.FilterAction
import app.focus.FocusResult
import app.focus.findFirstDescendant
import app.focus.toDirection
import app.gamefilter.FilterViewModel as GameFilterViewModel
import app.gamemodes.MediaPickerViewModel
import app.gamemodes.MediaPickerItem
import app.games.GameDetailArgs
import app.games3.Genre
import app.games3.Review
import app.navigation.NavigationViewModel
import app.navigation.SelectTabAction
import app.news.NewsArticlePresenter
import app.news.NewsListPresenter
import app.news.NewsVideoPresenter
import app.nodes.hostOf
import store.OnboardingThemeViewModel
import store.OnboardingViewModel
import app.overscroll.ScrollState
import app.owner.FocusHostView
import app.platformprefs.PlatformsSettings
import app.platforms.PlatformChange
import app.platformsetting.PlatformsViewModel
import app.settings.SettingsHolder
import app.promo.PromotionalActivateAction
import app.promo.PromotionalState
import app.promo.PromotionalViewModel
import app.reviews.ReviewsViewModel
import app.search.SearchChange
import app.themes.ThemeCatalog
import app.themes.ThemeColorSet
import app.viewinterop.FocusHost
import app.viewinterop.focusRect
import app.viewinterop.hostView
import app.viewinterop.isDescendant
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.feature.games.model.GameMode
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsParams
import cz.bramenex.switchbuddy.library.analytics.model.UserProperty
import kotlin.jvm.internal.j_2
import paywall.PaywallViewModel

/**
 * The first six constructor values go to j_2 in a different order than they are declared here:
 * flags moves to second place and receiver to fourth. index is kept as its own property and
 * selects the branch in invoke.
 */
class PurchaseAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val index: Int
) : j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

    /**
     * Reads index on every call and runs the matching branch; any index outside 0 to 28 falls to
     * the paywall branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        // index picks the bound member this reference stands for
        when (index) {
            // Writes the new selection into the object the holder's selection currently contains,
            // changing that object in place rather than giving the holder a new value.
            0 -> {
                val selection = (p1 as Number).toInt()
                val settingsSelection = (receiver as SettingsHolder).selection.value
                settingsSelection.selection = selection
                return Unit
            }
            // Applies a drag delta to an overscroll state and returns the part of the delta
            // actually used; a settled state uses nothing and returns 0.
            1 -> {
                val p1Float = (p1 as Number).toFloat()
                val state = receiver as ScrollState
                if (state.isSettled()) {
                    return 0.0F
                }

                val initialDelta = p1Float
                // Position may not drop below zero, so force is the change that survives clamping:
                // from position 10 with delta -15 the sum -5 clamps to 0, and force is -10 rather
                // than -15.
                val currentForce = state.position.value() + initialDelta
                val coercedForce = currentForce.coerceAtLeast(0.0f)
                val force = coercedForce - state.position.value()
                state.position.set(coercedForce)

                // Up to the bound the output follows the offset one to one; beyond it the excess
                // is damped.
                if (state.offset() <= state.bound.value()) {
                    state.output.set(state.offset())
                } else {
                    // ratio measures how far past the bound the offset sits, in bounds: offset 15
                    // with bound 10 gives 0.5. fraction caps it at 2, so the output stops growing
                    // once the offset reaches three bounds.
                    val ratio = kotlin.math.abs(state.offset() / state.bound.value()) - 1.0f
                    val fraction = ratio.coerceIn(0.0f, 2.0f)

                    // Past the bound the output grows as x - x²/4, rising from 0 to 1 over [0, 2]
                    val easeOutQuad = fraction - (fraction * fraction) / 4.0f

                    // With fraction 0.5 the eased value is 0.4375, so output is 4.375 and the
                    // stored output is 14.375; at fraction 2 the eased value is 1, giving a stored
                    // output of 20 for bound 10.
                    val output = easeOutQuad * state.bound.value()
                    state.output.set(state.bound.value() + output)
                }
                return force
            }
            // Cases 2, 3 and 4 share one body for three presenter types. An ARTICLE or VIDEO logs
            // its own click event and any other type logs nothing, but the url is opened through
            // the presenter's navigator in every case.
            2 -> {
                val article = p1 as Article
                val presenter = receiver as NewsArticlePresenter
                when (article.type) {
                    Article.Type.ARTICLE -> Analytics.logEvent(AnalyticsEvent.News.CLICK_ARTICLE, null)
                    Article.Type.VIDEO -> Analytics.logEvent(AnalyticsEvent.News.CLICK_VIDEO, null)
                    else -> Unit
                }
                presenter.navigator.open(article.url)
                return Unit
            }
            3 -> {
                val article = p1 as Article
                val presenter = receiver as NewsVideoPresenter
                when (article.type) {
                    Article.Type.ARTICLE -> Analytics.logEvent(AnalyticsEvent.News.CLICK_ARTICLE, null)
                    Article.Type.VIDEO -> Analytics.logEvent(AnalyticsEvent.News.CLICK_VIDEO, null)
                    else -> Unit
                }
                presenter.navigator.open(article.url)
                return Unit
            }
            4 -> {
                val article = p1 as Article
                val presenter = receiver as NewsListPresenter
                when (article.type) {
                    Article.Type.ARTICLE -> Analytics.logEvent(AnalyticsEvent.News.CLICK_ARTICLE, null)
                    Article.Type.VIDEO -> Analytics.logEvent(AnalyticsEvent.News.CLICK_VIDEO, null)
                    else -> Unit
                }
                presenter.navigator.open(article.url)
                return Unit
            }
            // Choosing the country that is already set does nothing at all, not even logging.
            5 -> {
                val change = p1 as Country
                val viewModel = receiver as CountryViewModel
                val currentCode = viewModel.state.value.code
                val code = change.code

                if (code != currentCode) {
                    Analytics.logEvent(
                        AnalyticsEvent.CountrySetting.CLICK_CHANGE_COUNTRY,
                        AnalyticsParams(country = change.code)
                    )
                    // The new code is saved under KEY_ESHOP_COUNTRY first. Then every clearable in
                    // countryPrefs is cleared, and the state is replaced last, carrying
                    // allCountries over unchanged.
                    val countryPrefs = viewModel.countryPrefs
                    Analytics.setUserProperty(UserProperty.EshopCountry, code)
                    countryPrefs.store.preferences.edit()
                        .putString("KEY_ESHOP_COUNTRY", code)
                        .apply()
                    for (clearable in countryPrefs.clearables) {
                        clearable.clear()
                    }
                    viewModel.setState(CountryState(code, viewModel.state.value.allCountries))
                }
                return Unit
            }
            // The theme is applied for every choice, but only themes in ThemeCatalog.freeThemes
            // are also saved under KEY_FREE_THEME. Choosing any other theme leaves the saved free
            // theme as it was.
            6 -> {
                val theme = p1 as ThemeColorSet
                val viewModel = receiver as OnboardingThemeViewModel
                Analytics.logEvent(
                    AnalyticsEvent.Onboarding.CLICK_CHANGE_THEME,
                    AnalyticsParams(theme = theme.name)
                )
                viewModel.settings.setTheme(theme)

                if (theme in ThemeCatalog.freeThemes) {
                    viewModel.settings.prefs.edit()
                        .putString("KEY_FREE_THEME", theme.name)
                        .apply()
                }
                return Unit
            }
            // The page is written to state before the event is built, so analyticsPage is read
            // from the state after setState has run.
            7 -> {
                val page = (p1 as Number).toInt()
                val viewModel = receiver as OnboardingViewModel
                viewModel.setState(viewModel.state.value.copy(page = page))
                Analytics.logEvent(
                    AnalyticsEvent.Onboarding.ACTION_PAGE_CHANGED,
                    AnalyticsParams(name = viewModel.state.value.analyticsPage)
                )
                return Unit
            }
            // Cases 8 and 9 run the same code: the delta goes to the animator's step and its
            // result is returned as is.
            8 -> {
                val delta = (p1 as Number).toFloat()
                return (receiver as FloatAnimator).step(delta)
            }
            9 -> {
                val delta = (p1 as Number).toFloat()
                return (receiver as FloatAnimator).step(delta)
            }
            // Tab selection is handed to the view model as a SelectTabAction launched through
            // launchAction, with null as its third argument.
            10 -> {
                val tab = p1 as SearchChange
                val viewModel = receiver as NavigationViewModel
                viewModel.launchAction(SelectTabAction(viewModel, tab, null))
                return Unit
            }
            // Moving focus into the host: if the host view or one of its descendants already has
            // focus, the move counts as consumed without any search.
            11 -> {
                val event = p1 as FocusDirection
                val host = receiver as FocusHost
                val view = hostView(host)

                if (view.isFocused || view.hasFocus()) {
                    return FocusResult.CONSUMED
                }

                val owner = (hostOf(host) as FocusHostView).focusOwner
                val ownerView = hostOf(host) as View

                // Otherwise the search starts from the focus rectangle of the host view and looks
                // for the first descendant in the key's direction; finding none returns IGNORED.
                val direction = toDirection(event.keyCode)
                val focusFound = findFirstDescendant(
                    view,
                    direction,
                    focusRect(owner, ownerView, view)
                )

                return if (focusFound) FocusResult.CONSUMED else FocusResult.IGNORED
            }
            // Moving focus out of the host: when the host view holds no focus there is nothing to
            // leave, and the call returns CONSUMED.
            12 -> {
                val event = p1 as FocusDirection
                val host = receiver as FocusHost
                val view = hostView(host)

                if (!view.hasFocus()) {
                    return FocusResult.CONSUMED
                }

                val owner = (hostOf(host) as FocusHostView).focusOwner
                val ownerView = hostOf(host) as View

                if (view is ViewGroup) {
                    val bounds = focusRect(owner, ownerView, view)
                    // A key with no mapped direction falls back to View.FOCUS_DOWN.
                    val direction = toDirection(event.keyCode)
                        ?: View.FOCUS_DOWN

                    // The search runs over the whole owner view. It starts from the last focused
                    // view when one is recorded, and from the host's focus rectangle otherwise.
                    val nextFocus = FocusFinder.getInstance().run {
                        val currentFocus = host.lastFocused
                        if (currentFocus != null) {
                            findNextFocus(
                                ownerView as ViewGroup,
                                currentFocus,
                                direction
                            )
                        } else {
                            findNextFocusFromRect(
                                ownerView as ViewGroup,
                                bounds,
                                direction
                            )
                        }
                    }
                    // A next view inside the host view gets focus with the same direction and
                    // rectangle. If none is found or it lies outside, the owner view must take
                    // focus, and a refusal throws IllegalStateException through error.
                    val result = if (nextFocus != null &&
                        isDescendant(view, nextFocus)
                    ) {
                        nextFocus.requestFocus(
                            direction,
                            bounds
                        )
                        FocusResult.IGNORED
                    } else {
                        if (ownerView.requestFocus()) FocusResult.CONSUMED
                        else error("host view did not take focus")
                    }
                    return result
                }
                // A host view that is not a ViewGroup has no children to search, so focus goes
                // straight to the owner view under the same failure rule.
                val result = if (ownerView.requestFocus()) FocusResult.CONSUMED
                else error("host view did not take focus")
                return result
            }
            // Toggles one platform: a selected platform is removed from the stored list and an
            // unselected one is added, each logging its own event.
            13 -> {
                val change = p1 as PlatformChange
                val viewModel = receiver as PlatformsViewModel
                val platform = change.platform

                // check current state
                val isSelected = platform in viewModel.state.selected
                if (isSelected) {
                    Analytics.logEvent(AnalyticsEvent.PlatformsSetting.CLICK_UNSELECT, null)
                    // Removal reads its settings from deselect, while addition below reads them
                    // from select.
                    val settings = viewModel.deselect.value as PlatformsSettings
                    val store = settings.store
                    // Copying to a mutable set drops duplicates and keeps first-seen order, so an
                    // added platform lands at the end of the list. Removing a platform that is not
                    // stored leaves the list as it was.
                    val platforms = (store.get() as Iterable<*>).toMutableSet()
                    platforms.remove(platform)
                    val list = platforms.toList()
                    // The update notifier receives the new list before the store is written.
                    settings.updates.updateState(null, list)
                    store.set(list)
                } else {
                    Analytics.logEvent(AnalyticsEvent.PlatformsSetting.CLICK_SELECT, null)
                    val settings = viewModel.select.value as PlatformsSettings
                    val store = settings.store
                    val platforms = (store.get() as Iterable<*>).toMutableSet()
                    platforms.add(platform)
                    val list = platforms.toList()
                    settings.updates.updateState(null, list)
                    store.set(list)
                }
                return Unit
            }
            // Logs the game's id, then opens the game through the view model's navigator.
            14 -> {
                val game = p1 as Game
                val viewModel = receiver as EventDetailViewModel
                Analytics.logEvent(
                    AnalyticsEvent.EventDetail.CLICK_GAME,
                    AnalyticsParams(gameId = game.id)
                )
                viewModel.navigator.open(game)
                return Unit
            }
            // The click's video, not the click itself, is passed to the video opener.
            15 -> {
                val gameVideoClick = p1 as GameVideoClick
                val viewModel = receiver as EventDetailViewModel
                Analytics.logEvent(AnalyticsEvent.EventDetail.CLICK_GAME_VIDEO, null)
                viewModel.video.open(gameVideoClick.video)
                return Unit
            }
            16 -> {
                val eventClick = p1 as EventClick
                val viewModel = receiver as AllEventsViewModel
                Analytics.logEvent(AnalyticsEvent.Events.CLICK_EVENT, null)
                viewModel.navigator.open(eventClick.event)
                return Unit
            }
            // Same as the previous case but for EventsSectionViewModel, logging the click under
            // Games rather than Events.
            17 -> {
                val eventClick = p1 as EventClick
                val viewModel = receiver as EventsSectionViewModel
                Analytics.logEvent(AnalyticsEvent.Games.CLICK_EVENT, null)
                viewModel.navigator.open(eventClick.event)
                return Unit
            }
            // The state switches to PromotionalState(true) before the activation action is
            // launched with the entered code.
            18 -> {
                val code = p1 as String
                val viewModel = receiver as PromotionalViewModel
                Analytics.logEvent(AnalyticsEvent.Promotional.CLICK_ACTIVATE, null)
                viewModel.setState(PromotionalState(true))
                viewModel.launchAction(PromotionalActivateAction(viewModel, code, null))
                return Unit
            }
            19 -> {
                val game = p1 as Game
                val viewModel = receiver as FavoritesGameViewModel
                Analytics.logEvent(
                    AnalyticsEvent.FavoritesList.CLICK_GAME,
                    AnalyticsParams(gameId = game.id)
                )
                val id = game.id
                val router = viewModel.router
                // The id is written into the router's GameDetailArgs and extra is cleared before
                // navigate runs, so the arguments already hold this game when GameDetail is
                // requested with the same id.
                val args = router.args as GameDetailArgs
                args.gameId = id
                args.extra = null
                (router.controller as Controller).navigate(NavigationEvent(Destination.GameDetail, id))
                return Unit
            }
            20 -> {
                val game = p1 as Game
                val viewModel = receiver as FavoritesViewModel
                Analytics.logEvent(
                    AnalyticsEvent.Favorites.CLICK_GAME,
                    AnalyticsParams(gameId = game.id)
                )
                viewModel.navigator.open(game)
                return Unit
            }
            // Launches FavoritesLoadAction for the category, with no analytics event.
            21 -> {
                val category = p1 as FavoriteCategory
                val viewModel = receiver as FavoritesViewModel
                viewModel.launchAction(FavoritesLoadAction(viewModel, category, null))
                return Unit
            }
            22 -> {
                val category = p1 as FavoriteCategory
                val viewModel = receiver as FavoritesViewModel
                Analytics.logEvent(
                    AnalyticsEvent.Favorites.CLICK_FAVORITE_CATEGORY,
                    AnalyticsParams(category = category.name)
                )
                // A category missing from the map reads as an empty list, which holds no invalid
                // game, so it takes the navigation path.
                val games = viewModel.state.value.categories[category].orEmpty()

                // A single invalid game sends the flow to FavoritesSyncAction instead of
                // navigating.
                if (games.any { it.isInvalidGame() }) {
                    viewModel.launchAction(FavoritesSyncAction(viewModel, null))
                } else {
                    // The chosen category is stored in the router's state before navigating, and
                    // the FavoritesCategory event carries no id.
                    val categoryRouter = viewModel.categoryRouter
                    (categoryRouter.stateRef.value as FavoritesCategoryState).category = category
                    (categoryRouter.controller as Controller).navigate(
                        NavigationEvent(Destination.FavoritesCategory)
                    )
                }
                return Unit
            }
            // A review opens by its url through reviewNavigator, while the next case opens games
            // through a separate gameNavigator.
            23 -> {
                val review = p1 as Review
                val viewModel = receiver as ReviewsViewModel
                Analytics.logEvent(AnalyticsEvent.Reviews.CLICK_REVIEW, null)
                viewModel.reviewNavigator.open(review.url)
                return Unit
            }
            24 -> {
                val game = p1 as Game
                val viewModel = receiver as ReviewsViewModel
                Analytics.logEvent(
                    AnalyticsEvent.Reviews.CLICK_GAME,
                    AnalyticsParams(gameId = game.id)
                )
                viewModel.gameNavigator.open(game)
                return Unit
            }
            25 -> {
                val mode = p1 as MediaPickerItem
                val viewModel = receiver as MediaPickerViewModel
                viewModel.setState(viewModel.state.value.copy(mode = mode))
                // The position is looked up in the values of indices after the new mode is set. A
                // mode not among them gives -1, which is stored as the selection index as is.
                val index = viewModel.state.value.indices.values.indexOf(mode)
                viewModel.selection.value.index = index
                return Unit
            }
            // Cases 26 and 27 differ only in the analytics event and in the constant, 9 or 10,
            // passed to FilterToggleAction with the chosen item.
            26 -> {
                val mode = p1 as GameMode
                val viewModel = receiver as GameFilterViewModel
                Analytics.logEvent(AnalyticsEvent.Filter.CLICK_GAME_MODE, null)
                viewModel.dispatch(FilterToggleAction(viewModel, 9, mode))
                return Unit
            }
            27 -> {
                val genre = p1 as Genre
                val viewModel = receiver as GameFilterViewModel
                Analytics.logEvent(AnalyticsEvent.Filter.CLICK_GENRE, null)
                viewModel.dispatch(FilterToggleAction(viewModel, 10, genre))
                return Unit
            }
            28 -> {
                // Dispatches a FilterAction built from the incoming index and the constant 1, with
                // no analytics event.
                val index = (p1 as Number).toInt()
                val viewModel = receiver as GameFilterViewModel
                viewModel.dispatch(FilterAction(index, 1))
                return Unit
            }
            else -> {
                // Reached by any index not handled above; the event is forwarded unchanged to the
                // paywall's customerInfoSource.
                val event = p1 as EventAction
                val paywallViewModel = receiver as PaywallViewModel
                paywallViewModel.customerInfoSource.send(event)
                return Unit
            }
        }
    }
}
