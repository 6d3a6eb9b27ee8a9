package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import model.SearchQuery
import repository.Repository

/** The list of all the items of [repositoryRef]'s repository. */
class AllItemsViewModel(val repositoryRef: Lazy<Repository>) : ViewModel()

/** The list of the items matching [queryRef]'s query. */
class SearchViewModel(val repositoryRef: Lazy<Repository>, val queryRef: StateFlow<SearchQuery>) : ViewModel()

/** The list of the other items of [repositoryRef]'s repository. */
class OtherItemsViewModel(val repositoryRef: Lazy<Repository>) : ViewModel()
