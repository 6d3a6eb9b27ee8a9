/*
 * Copies every theme the settings flow emits into selectedTheme, suspending while the flow runs.
 */
package store

internal suspend fun OnboardingThemeViewModel.observeThemes() {
    settings.themeFlow.collect {
        setState(state.value.copy(selectedTheme = it))
    }
}
