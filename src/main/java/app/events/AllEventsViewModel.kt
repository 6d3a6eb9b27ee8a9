package app.events

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.base.StateViewModel
import app.dispatch3.PurchaseAction
import app.errors.ApiError
import app.navigation.Opener
import app.result.ApiSuccess
import app.result.Failure
import cz.bramenex.switchbuddy.library.api.data.EventDto

/**
 * The list of all events, as one page from [repository] (the backend sends them whole);
 * [navigator] opens an event's page, [close] leaves the list.
 */
class AllEventsViewModel(
    val repository: EventRepository,
    val navigator: Opener<EventDto>,
    val close: () -> Unit = {},
) : StateViewModel<EventScreenState>(EventScreenState()) {
    val events = Pager(PagingConfig(pageSize = 20)) {
        object : PagingSource<Int, GamesEvent>() {
            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GamesEvent> =
                when (val result = repository.service.fetchEvents(forceRefresh = true)) {
                    is ApiSuccess -> LoadResult.Page(result.data, null, null)
                    is Failure -> LoadResult.Error(EventsException(result.error))
                }

            override fun getRefreshKey(state: PagingState<Int, GamesEvent>): Int? = null
        }
    }.flow.cachedIn(scope)

    fun onOpenEvent(event: GamesEvent) = PurchaseAction(16, this).invoke(event)

    fun onGoBack() = close()
}

/** A failed events request as a paging error. */
class EventsException(val error: ApiError) : Exception(error.message, error.cause)
