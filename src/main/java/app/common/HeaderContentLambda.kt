package app.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.Strings
import app.ui.screens.InfoCard
import cz.bramenex.switchbuddy.R

/**
 * The header over a grid's locked items (kind 15): the premium banner; a tap calls
 * [onOpenSubscription].
 */
class HeaderContentLambda(private val onOpenSubscription: Any?, @Suppress("unused") private val kind: Int) :
    (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        InfoCard.TitledCard(
            Strings.get(R.string.premium_banner_title, composer), Modifier.fillMaxWidth(), 1, true,
            { (onOpenSubscription as () -> Any?)() }, composer, 0, 0,
        )
    }
}
