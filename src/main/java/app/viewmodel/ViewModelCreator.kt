package app.viewmodel

import catalog.PlatformCatalog
import feature.games.platforms.PlatformCatalogLoader
import common.TextFormatter
import core.TaskDispatcher
import core.TaskScheduler
import data.DataCache
import data.DataFetcher
import data.DataLoader
import data.DataMapper
import data.DataProvider
import data.DataRegistry
import domain.Coordinator
import domain.Interactor
import domain.UseCase
import events.EventChannel
import events.EventLogger
import gamedetail.GameDetailViewModel
import kotlin.jvm.internal.Lambda
import navigation.ScreenNavigator
import prefs.UserPreferences
import session.SessionTracker
import store.Store
import store.StoreObserver
import store.StoreReader
import store.StoreWriter

// Builds the view model by resolving each constructor dependency from the scope
class ViewModelCreator(
    arity: Int,
) : Lambda<GameDetailViewModel>(arity),
    (nf.a_2, kf.a_2) -> GameDetailViewModel {

    /**
     * Each dependency is looked up by type alone, with no qualifier and no parameters, so the
     * passed parameters are never read.
     */
    override fun invoke(scope: nf.a_2, parameters: kf.a_2): GameDetailViewModel {
        // Arguments are positional and must follow the constructor's parameter order; a lookup
        // that yields another type throws at its cast.
        return GameDetailViewModel(
            (scope.a(Long::class, null, null) as Number).toLong(),
            scope.a(DataProvider::class, null, null) as DataProvider,
            scope.a(UseCase::class, null, null) as UseCase,
            scope.a(TaskDispatcher::class, null, null) as TaskDispatcher,
            scope.a(DataCache::class, null, null) as DataCache,
            scope.a(TaskScheduler::class, null, null) as TaskScheduler,
            scope.a(Store::class, null, null) as Store,
            scope.a(StoreReader::class, null, null) as StoreReader,
            scope.a(StoreWriter::class, null, null) as StoreWriter,
            scope.a(TextFormatter::class, null, null) as TextFormatter,
            scope.a(DataRegistry::class, null, null) as DataRegistry,
            scope.a(UserPreferences::class, null, null) as UserPreferences,
            scope.a(StoreObserver::class, null, null) as StoreObserver,
            scope.a(DataLoader::class, null, null) as DataLoader,
            scope.a(SessionTracker::class, null, null) as SessionTracker,
            scope.a(DataMapper::class, null, null) as DataMapper,
            scope.a(Interactor::class, null, null) as Interactor,
            scope.a(DataFetcher::class, null, null) as DataFetcher,
            scope.a(EventChannel::class, null, null) as EventChannel,
            scope.a(PlatformCatalogLoader::class, null, null) as PlatformCatalogLoader,
            scope.a(PlatformCatalog::class, null, null) as PlatformCatalog,
            scope.a(EventLogger::class, null, null) as EventLogger,
            scope.a(ScreenNavigator::class, null, null) as ScreenNavigator,
            scope.a(Coordinator::class, null, null) as Coordinator,
        )
    }

    /**
     * Arity 2 matches the two invoke arguments, and the creator holds no state, so this single
     * instance serves every call; JvmField exposes it as a static field.
     */
    companion object {
        @JvmField
        val instance: ViewModelCreator = ViewModelCreator(2)
    }
}
