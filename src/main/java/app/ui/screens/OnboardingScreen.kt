/*
 * Runs the first-launch onboarding and the preference check that says whether it is still due.
 * OnboardingRoute reads the onboarding view model's state, shows the page at the current index,
 * and sends previous, skip, next and trial taps back to that view model. The country and theme
 * pages each get their own view model, and the country one receives the onboarding's next action
 * as a parameter. On the last page the next button shows a continue label instead.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.dispatch3.MenuActionHandler
import app.pages.OnboardingPage
import app.prefs.SettingsStore
import app.theme.Dimens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import palette.DefaultThemeColors
import store.CountrySelectViewModel
import store.OnboardingThemeViewModel
import store.OnboardingViewModel

/** The preference that says whether onboarding is still due: true until it is finished. */
const val KEY_SHOW_ONBOARDING = "KEY_SHOW_ONBOARDING"

/** The main host's route of the onboarding. */
const val ONBOARDING_ROUTE = "Onboarding"

/**
 * A store with no stored value counts as due, so a fresh install shows the onboarding.
 */
fun SettingsStore.onboardingDue() = prefs.getBoolean(KEY_SHOW_ONBOARDING, true)

/** The onboarding country page's change button: opens the country setting. */
fun CountrySelectViewModel.onChangeCountry() = MenuActionHandler(21, this).invoke()

/**
 * The onboarding: one page at a time (welcome, eShop country, theme, subscription) with previous,
 * skip and next; next on the last page continues to the app.
 */
@Composable
fun OnboardingRoute() {
    val viewModel: OnboardingViewModel = koinViewModel()
    val state by viewModel.state.collectAsState()
    // The page index must lie within pages, or this lookup throws.
    val page = state.pages[state.page]
    Column(Modifier.fillMaxSize().padding(Dimens.itemSpacing), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        // The weight gives the page content the leftover space, which keeps the button row at the
        // bottom.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
            when (page) {
                OnboardingPage.Welcome -> {
                    Text(stringResource(R.string.onboarding_welcome_title), style = MaterialTheme.typography.headlineSmall)
                    Text(stringResource(R.string.onboarding_welcome_text))
                }
                // The onboarding's next step is handed to the country page as its done action.
                OnboardingPage.Country -> CountryPage(viewModel::onNext)
                OnboardingPage.Theme -> ThemePage()
                OnboardingPage.Subscription -> {
                    // The subscription offer is opened through the theme page's view model, not
                    // the onboarding one.
                    val themeViewModel: OnboardingThemeViewModel = koinViewModel()
                    Text(stringResource(R.string.settings_subscription), style = MaterialTheme.typography.headlineSmall)
                    // The button is disabled while the trial is loading, so it cannot be tapped
                    // again until loading ends.
                    Button(onClick = viewModel::onStartTrial, enabled = !state.trialLoading) {
                        Text(stringResource(R.string.onboarding_start_trial))
                    }
                    TextButton(onClick = themeViewModel::onOpenSubscription) { Text(stringResource(R.string.onboarding_see_offer)) }
                }
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Previous is off on the first page, index 0.
            TextButton(onClick = viewModel::onPrevious, enabled = state.page > 0) { Text(stringResource(R.string.onboarding_previous)) }
            TextButton(onClick = viewModel::onSkip) { Text(stringResource(R.string.onboarding_skip)) }
            Button(onClick = viewModel::onNext) {
                // With four pages, indexes 0 to 2 show next, and index 3, the lastIndex, shows
                // continue.
                Text(stringResource(if (state.page < state.pages.lastIndex) R.string.onboarding_next else R.string.onboarding_continue))
            }
        }
    }
}

@Composable
private fun CountryPage(onDone: () -> Unit) {
    // parametersOf hands onDone to the view model's Koin definition.
    val viewModel: CountrySelectViewModel = koinViewModel { parametersOf(onDone) }
    val state by viewModel.state.collectAsState()
    // The country may change in the country setting, which opens over this page.
    BaseScreen(onRefresh = viewModel::loadCountry)
    Text(stringResource(R.string.settings_eshop_country), style = MaterialTheme.typography.headlineSmall)
    Text(state.eshopCountry?.name.orEmpty())
    Button(onClick = viewModel::onChangeCountry) { Text(stringResource(R.string.onboarding_change_country)) }
}

@Composable
private fun ThemePage() {
    val viewModel: OnboardingThemeViewModel = koinViewModel()
    val state by viewModel.state.collectAsState()
    Text(stringResource(R.string.choose_theme_title), style = MaterialTheme.typography.headlineSmall)
    // With no theme chosen, the default colour set counts as selected, so a theme shows as
    // selected before the user picks one.
    ThemeList(
        selectedTheme = state.selectedTheme ?: DefaultThemeColors.colorSet,
        themes = state.themes,
        lockedThemes = state.lockedThemes,
        contentPadding = PaddingValues(Dimens.itemSpacing),
        onOpenSubscription = viewModel::onOpenSubscription,
        onSelectTheme = viewModel::onSelectTheme,
    )
}
