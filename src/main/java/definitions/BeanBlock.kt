/*
 * Serves as a Koin definition, where each call builds a new instance of the use case picked by
 * kind. Its dependencies come from the given scope, and the parameters holder is never read. Kinds
 * 9 to 28 map to named use cases, and every other kind, 0 to 8 included, falls through to
 * GetGamesUseCase.
 */
package definitions

import app.games.GameRepository
import app.prefs.GameStore
import app.prefs.SettingsStore
import billing.CustomerInfoSource
import billing.ProductService
import domain.*
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The definitions of the app's use cases (one class, [kind] choosing the one built). */
class BeanBlock(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Explicit type arguments such as get<GameRepository>() state the dependency's type; plain
     * get() takes it from the constructor parameter.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        9 -> InitializeAppUseCase(scope.get())
        10 -> GetRecommendationsUseCase(scope.get<GameRepository>())
        11 -> CompleteOnboardingUseCase(scope.get<SettingsStore>())
        // This use case and SetLocaleUseCase need nothing from the scope.
        12 -> ReportProblemUseCase()
        13 -> GetFavoritesUseCase(scope.get<GameStore>())
        14 -> GetRatingUseCase(scope.get())
        15 -> SaveRatingUseCase(scope.get())
        16 -> GetProgressUseCase(scope.get())
        17 -> GetSettingsUseCase(scope.get())
        18 -> SetLocaleUseCase()
        19 -> GetThemeUseCase(scope.get())
        20 -> GetSessionUseCase(scope.get())
        21 -> ToggleFavoriteUseCase(scope.get())
        22 -> GetCategoriesUseCase(scope.get())
        23 -> CheckEligibilityUseCase(scope.get<ProductService>())
        24 -> SaveProgressUseCase(scope.get())
        25 -> ObserveSubscriptionUseCase(scope.get<CustomerInfoSource>())
        // Uses the Android context Koin was started with, so Koin must be started with one.
        26 -> ScheduleNotificationUseCase(scope.androidContext())
        27 -> ObserveCustomerInfoUseCase(scope.get())
        28 -> SetThemeUseCase(scope.get())
        else -> GetGamesUseCase(scope.get())
    }
}
