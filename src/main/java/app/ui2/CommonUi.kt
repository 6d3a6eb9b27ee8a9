package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.Dimens
import app.ui.components.StatusBarSpacer
import app.ui.screens.EmptyState
import app.ui.screens.ListDivider
import components.LoadingView
import lowered.lowered
import lowered.loweredValue

/** Common composables in lowered form; the parts of a page are as ComposableDispatchLambda restarts them. */
object CommonUi {
    /** stringResource(id) */
    fun string(id: Int, composer: Composer): String = composer.loweredValue { stringResource(id) }

    /** The space at the top of a page, as tall as the status bar. */
    fun header(changed: Int, composer: Composer) = composer.lowered { StatusBarSpacer() }

    /** A divider between list items. */
    fun divider(changed: Int, composer: Composer) = composer.lowered { ListDivider() }

    /** A progress indicator over the page while it loads. */
    fun loading(changed: Int, composer: Composer) = composer.lowered { LoadingView() }

    /** A failed load: the error view's message, without its retry button (nothing to retry). */
    fun error(changed: Int, composer: Composer) = composer.lowered {
        Box(Modifier.fillMaxWidth().padding(Dimens.screenPadding), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.error_loading))
        }
    }

    /** An empty state. */
    fun empty(changed: Int, composer: Composer) = EmptyState.content(changed, composer)
}
