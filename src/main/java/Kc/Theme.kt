package Kc

import app.theme.AppTheme
import app.theme.CardShape
import app.theme.Dimens

/** The app's spacings as the lowered screens read them, in dp (values of [Dimens]). */
object e_2 {
    val a: Float get() = Dimens.tiny.value
    val c: Float get() = Dimens.small.value
    val d: Float get() = Dimens.spacingMedium.value
    val g: Float get() = Dimens.medium.value
    val h: Float get() = Dimens.large.value
    val k: Float get() = Dimens.largePadding.value
}

/** The app's card shape: [CardShape]. */
object g_2 {
    val a get() = CardShape
}

/** The app's typography: AppTheme's. */
object h_2 {
    val a get() = AppTheme.emptyDefaults
}

/** The theme's composition locals: `h` typography, `i` colour scheme (AppTheme's). */
object d_2 {
    val h get() = AppTheme.typographyLocal
    val i get() = AppTheme.colorLocal
}
