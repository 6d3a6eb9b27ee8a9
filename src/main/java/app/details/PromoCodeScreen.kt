/*
 * Renders the promo code screen. showScreen gets a PromotionalViewModel from Koin, collects its
 * state and passes it, with the view model's back and activate callbacks, to screenContent. That
 * draws the scaffolded content and, while state.isLoading is true, a LoadingView.
 */
package app.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import common.ScreenScaffold
import components.LoadingView
import org.koin.androidx.compose.koinViewModel
import promotion.PromotionalState
import promotion.PromotionalViewModel

@Composable
fun showScreen(code: String) {
    val viewModel = koinViewModel<PromotionalViewModel>()
    val state by viewModel.state.collectAsState()

    screenContent(state, code, viewModel::onGoBack, viewModel::onActivate)
}

@Composable
fun screenContent(state: PromotionalState, code: String, onBackClick: () -> Unit, onActionClick: (String) -> Unit) {
    ScreenScaffold(onNavigationClick = { onBackClick() }) {
        PromoCodeContent(code, onActionClick)
    }

    if (state.isLoading)
        LoadingView()
}
