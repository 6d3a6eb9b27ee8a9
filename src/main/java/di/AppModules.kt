/*
 * Fills a Koin Module with the app's definitions, split into two sets chosen by an integer
 * variant. Variant 0 adds only InitializeAppUseCase. Any other variant adds Controller as the one
 * singleton, files it under a second key for ControllerContract, and then adds OfferingsRepository
 * and the remaining use cases as factories. Each registration hands ff.b_2 the same mf.a_2.c
 * value, the class being registered, a numbered BeanBlock or IdBlock and a Kind, and passes the
 * result into the module. The two companion instances are the only state this file creates.
 */
package di

import Tc.p_2
import controller.Controller
import definitions.BeanBlock
import domain.CheckEligibilityUseCase
import domain.ClearHistoryUseCase
import domain.CompleteOnboardingUseCase
import domain.ControllerContract
import domain.EndSessionUseCase
import domain.GetAchievementsUseCase
import domain.GetCategoriesUseCase
import domain.GetFavoritesUseCase
import domain.GetGameUseCase
import domain.GetGamesUseCase
import domain.GetHistoryUseCase
import domain.GetLocaleUseCase
import domain.GetNewGamesUseCase
import domain.GetNotificationsUseCase
import domain.GetOnboardingUseCase
import domain.GetProgressUseCase
import domain.GetRatingUseCase
import domain.GetRecommendationsUseCase
import domain.GetSessionUseCase
import domain.GetSettingsUseCase
import domain.GetThemeUseCase
import domain.GetTopGamesUseCase
import domain.InitializeAppUseCase
import domain.LogEventUseCase
import domain.ObserveCustomerInfoUseCase
import domain.ObserveOfferingsUseCase
import domain.ObservePurchasesUseCase
import domain.ObserveSubscriptionUseCase
import domain.OfferingsRepository
import domain.PurchasePackageUseCase
import domain.ReportProblemUseCase
import domain.RestorePurchasesUseCase
import domain.SaveProgressUseCase
import domain.SaveRatingUseCase
import domain.SaveSettingsUseCase
import domain.ScheduleNotificationUseCase
import domain.SearchGamesUseCase
import domain.SetLocaleUseCase
import domain.SetThemeUseCase
import domain.ShareGameUseCase
import domain.SyncDataUseCase
import domain.ToggleFavoriteUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/**
 * A function object over one Module. arity goes to kotlin.jvm.internal.Lambda and is 1 in both
 * companion instances, matching invoke's single parameter. variant is fixed at construction and
 * selects the branch in invoke.
 */
class AppModules(arity: Int, @JvmField val variant: Int) : Lambda<Unit>(arity), (Module) -> Unit {
    override fun invoke(module: Module) {
        // Only 0 is matched exactly, so any other value, not only 1, runs the else branch;
        // AppModules(1, 7) behaves like SINGLETON_MODULE.
        when (variant) {
            // In variant 0, InitializeAppUseCase with BeanBlock(9) is the only entry added to the
            // module.
            0 -> A0.f_2.p(ff.b_2(mf.a_2.c, InitializeAppUseCase::class, BeanBlock(9), Kind.Factory), module)
            else -> {
                // singleton registration, also indexed under ControllerContract as a secondary type
                val controllerFactory = J2.a_2.h(ff.b_2(mf.a_2.c, Controller::class, IdBlock(20), Kind.Singleton), module)
                // Here module.a is read as a Boolean property, not called like the module.a(...)
                // method used for the factories below. The Controller entry is added to module.c
                // only when that property is true.
                if (module.a) {
                    module.c.add(controllerFactory)
                }
                val boundType = ControllerContract::class
                val definition = controllerFactory.a
                // definition is controllerFactory.a, so this step must come after the singleton
                // registration above. The current definition.e is passed to p_2.X with
                // ControllerContract, and the result replaces definition.e.
                definition.e = p_2.X(boundType, definition.e)
                // The map key is text derived from builder, after J2.a_2.p has been given
                // ControllerContract, builder and ':' characters, and from definition.a.
                val builder = StringBuilder()
                J2.a_2.p(boundType, builder, ':', "", ':')
                val key = J2.a_2.k(builder, definition.a, "toString(...)")
                // Map.put stores the same controllerFactory reference under this key, so both keys
                // lead to the one singleton entry rather than to separate instances.
                module.d.put(key, controllerFactory)
                // Controller is the only Kind.Singleton. Every type from here on is Kind.Factory,
                // and apart from the two A0.f_2.p calls each one is wrapped in Koin's
                // FactoryInstanceFactory, which creates a new instance on each resolution.
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetSessionUseCase::class, BeanBlock(20), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, ObserveOfferingsUseCase::class, IdBlock(1), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, OfferingsRepository::class, IdBlock(12), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, ShareGameUseCase::class, IdBlock(14), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetNewGamesUseCase::class, IdBlock(15), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetTopGamesUseCase::class, IdBlock(16), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetNotificationsUseCase::class, IdBlock(17), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetHistoryUseCase::class, IdBlock(18), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetLocaleUseCase::class, IdBlock(19), Kind.Factory)))
                // Across both variants, the BeanBlock arguments run from 9 to 29 and the IdBlock
                // arguments from 0 to 20, and each number is used exactly once.
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetRecommendationsUseCase::class, BeanBlock(10), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, CompleteOnboardingUseCase::class, BeanBlock(11), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, ReportProblemUseCase::class, BeanBlock(12), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetFavoritesUseCase::class, BeanBlock(13), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetRatingUseCase::class, BeanBlock(14), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, SaveRatingUseCase::class, BeanBlock(15), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetProgressUseCase::class, BeanBlock(16), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetSettingsUseCase::class, BeanBlock(17), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, SetLocaleUseCase::class, BeanBlock(18), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetThemeUseCase::class, BeanBlock(19), Kind.Factory)))
                // Registered through A0.f_2.p, the same call variant 0 uses, instead of
                // module.a(FactoryInstanceFactory(...)).
                A0.f_2.p(ff.b_2(mf.a_2.c, ToggleFavoriteUseCase::class, BeanBlock(21), Kind.Factory), module)
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetCategoriesUseCase::class, BeanBlock(22), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, CheckEligibilityUseCase::class, BeanBlock(23), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, SaveProgressUseCase::class, BeanBlock(24), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, ObserveSubscriptionUseCase::class, BeanBlock(25), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, ScheduleNotificationUseCase::class, BeanBlock(26), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, ObserveCustomerInfoUseCase::class, BeanBlock(27), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, SetThemeUseCase::class, BeanBlock(28), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetGamesUseCase::class, BeanBlock(29), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetOnboardingUseCase::class, IdBlock(0), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetAchievementsUseCase::class, IdBlock(2), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, RestorePurchasesUseCase::class, IdBlock(3), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, SearchGamesUseCase::class, IdBlock(4), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, GetGameUseCase::class, IdBlock(5), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, ObservePurchasesUseCase::class, IdBlock(6), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, ClearHistoryUseCase::class, IdBlock(7), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, SaveSettingsUseCase::class, IdBlock(8), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, SyncDataUseCase::class, IdBlock(9), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, EndSessionUseCase::class, IdBlock(10), Kind.Factory)))
                module.a(FactoryInstanceFactory(ff.b_2(mf.a_2.c, PurchasePackageUseCase::class, IdBlock(11), Kind.Factory)))
                // LogEventUseCase, the last entry, goes through A0.f_2.p like
                // ToggleFavoriteUseCase above, not through module.a(FactoryInstanceFactory(...)).
                A0.f_2.p(ff.b_2(mf.a_2.c, LogEventUseCase::class, IdBlock(13), Kind.Factory), module)
            }
        }
    }

    /**
     * The two shared instances differ only in variant, so neither one covers every definition. To
     * get all of them, both must be applied to a module.
     */
    companion object {
        @JvmField
        val FACTORY_MODULE: AppModules = AppModules(1, 0)

        @JvmField
        val SINGLETON_MODULE: AppModules = AppModules(1, 1)
    }
}
