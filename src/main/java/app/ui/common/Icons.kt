package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** Drawable resources as painters, for lowered composables (painterResource with a Composer). */
object Icons {
    fun get(resId: Int, composer: Composer, changed: Int): Painter = a7.v_2.b(resId, composer, changed)
}
