package app.gallery.state

import app.base.StateViewModel
import app.games2.GameRepository
import app.sections.SectionNameRepository
import cz.bramenex.switchbuddy.feature.gallery.model.SectionGameName
import kotlinx.coroutines.Job

/**
 * Names a gallery [section] after a game: [onQueryChange] searches game names ([gameSearch]),
 * [onSelect] stores the chosen one for every id of the section ([sectionNameSaver]) and has
 * [namesFetcher] read the names again; [callback] closes the search.
 */
class SearchViewModel(
    section: GallerySection?,
    sectionName: String,
    val gameSearch: Holder<GameRepository>,
    val sectionNameSaver: Holder<SectionNameRepository>,
    val namesFetcher: SectionNameRepository,
    val callback: Runnable,
) : StateViewModel<SectionState>(SectionState(section, sectionName, "", emptyList(), false)) {
    var searchJob: Job? = null

    fun onQueryChange(query: String) = app.ui.adapter.FunctionAdapter(this, 0).invoke(query)

    fun onSelect(name: SectionGameName) = app.ui.adapter.FunctionAdapter(this, 1).invoke(name)

    fun onGoBack() = app.ui3.SubscriptionClickHandler(5, this).invoke()

    /** What the section search reaches through one field. */
    class Holder<T>(val repository: T)
}
