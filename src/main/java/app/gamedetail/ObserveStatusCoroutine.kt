/*
 * Copies each game status from the status flow into the detail view model's state.
 */
package app.gamedetail

class ObserveStatusCoroutine(private val viewModel: GameDetailViewModel) {

    suspend fun run() {
        viewModel.statusHolder.statusRepo.statusFlow(viewModel.router).collect { status ->
            viewModel.setState(viewModel.state.value.copy(gameStatus = status))
        }
    }
}
