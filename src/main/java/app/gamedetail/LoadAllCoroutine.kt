/*
 * On each channel emission, marks the detail state's web view ready and game initialization done,
 * until the flow ends.
 */
package app.gamedetail

internal class LoadAllCoroutine(private val viewModel: GameDetailViewModel) {

    suspend fun run() {
            viewModel.channelHolder.channel().collect {
                viewModel.setState(viewModel.state.value.copy(
                        isWebViewReadyState = true,
                        isGameInitializationState = false
                ))
            }
    }
}
