package app.foundation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.account.AccountState
import app.gamedetail.SearchState
import app.theme.Dimens
import lowered.lowered

/** Merged composable lambdas; kind 5 is the search screen's bar: the title of the games the [search] shows. */
class TopBarLambda(private val search: SearchState, private val kind: Int, private val account: AccountState) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.lowered {
        Text(stringResource(search.titleResId), Modifier.padding(Dimens.screenPadding), style = MaterialTheme.typography.titleMedium)
    }
}
