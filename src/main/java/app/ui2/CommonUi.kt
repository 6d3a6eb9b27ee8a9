package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import lowered.loweredValue

/** Common composables in lowered form. */
object CommonUi {
    /** stringResource(id) */
    fun string(id: Int, composer: Composer): String = composer.loweredValue { stringResource(id) }
}
