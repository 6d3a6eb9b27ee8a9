package app.ui.common

import androidx.compose.runtime.Composer

/** String resources for lowered composables (stringResource with a Composer). */
object Strings {
    fun get(resId: Int, composer: Composer): String = a7.x_2.m(resId, composer)
}
