/*
 * Collects the theme source and, on each emission, replaces both the ordered and the locked theme
 * lists in state, suspending for as long as the flow runs.
 */
package store

internal suspend fun OnboardingThemeViewModel.fetchThemes() {
    themesSource.getItemColors().collect { themes ->
        setState(
            state.value.copy(
                themes = themes.order,
                lockedThemes = themes.locked,
            ),
        )
    }
}
