/*
 * Loads the best games once from the view model's repository and writes them into its state,
 * clearing loading and flagging any failure.
 */
package app.gamedetail

import network.Failure

class BestGamesCoroutine(
        private val viewModel: BestGamesViewModel,
) {

    suspend fun run() {
            val result = viewModel.repository.repository.loadBestGames()

            val current = viewModel.state.value
            viewModel.setState(current.copy(
                isLoading = false,
                bestGames = result.data,
                isError = result is Failure,
            ))
    }
}
