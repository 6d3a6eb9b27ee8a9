package store

internal suspend fun GamesViewModel.loadGames() {
    val result = repository.getGame(getCountryName = false)
    val data = result.successOrNull()
    // On failure, loading still ends and the game list becomes empty.
    setState(state.copy(isLoading = false, games = data?.featured.orEmpty()))
}
