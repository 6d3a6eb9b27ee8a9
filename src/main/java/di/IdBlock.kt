/*
 * Works as a Koin definition that builds a new object per call, chosen by kind. Kinds 0 to 19 give
 * use cases or the offerings repository, with their dependencies taken from the scope. Any other
 * kind builds a new controller.Controller, and params is not read.
 */
package di

import app.gamedetail.GameDetailViewModel
import domain.*
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The definitions of the app's use cases and controller (one class, [kind] choosing the one built). */
class IdBlock(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> GetOnboardingUseCase(scope.get())
        1 -> ObserveOfferingsUseCase(scope.get())
        2 -> GetAchievementsUseCase(scope.get())
        3 -> RestorePurchasesUseCase(scope.get())
        4 -> SearchGamesUseCase(scope.get())
        5 -> GetGameUseCase(scope.get())
        6 -> ObservePurchasesUseCase(scope.get())
        7 -> ClearHistoryUseCase(scope.get())
        8 -> SaveSettingsUseCase(scope.get())
        9 -> SyncDataUseCase(scope.get())
        10 -> EndSessionUseCase(scope.get())
        11 -> PurchasePackageUseCase(scope.get())
        12 -> OfferingsRepository(scope.get())
        13 -> LogEventUseCase()
        // The sharer is made here from the Android context instead of being resolved from Koin.
        14 -> ShareGameUseCase(GameDetailViewModel.Sharer(scope.androidContext()))
        15 -> GetNewGamesUseCase(scope.get())
        16 -> GetTopGamesUseCase(scope.get())
        17 -> GetNotificationsUseCase(scope.androidContext())
        18 -> GetHistoryUseCase(scope.get())
        19 -> GetLocaleUseCase(scope.get())
        else -> controller.Controller()
    }
}
