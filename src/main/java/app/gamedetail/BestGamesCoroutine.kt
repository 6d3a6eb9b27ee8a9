package app.gamedetail

import network.Failure

class BestGamesCoroutine(
        private val viewModel: BestGamesViewModel,
) {

    suspend fun run() {
            val result = viewModel.repository.repository.loadBestGames()

            // This assumes the state is a SearchResultsState; any other type throws
            // ClassCastException.
            val current = viewModel.state.value as SearchResultsState
            // isLoading is cleared on both success and failure.
            viewModel.setState(current.copy(
                isLoading = false,
                bestGames = result.data,
                isError = result is Failure,
            ))
    }
}
