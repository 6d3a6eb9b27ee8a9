package app.ui2

import androidx.compose.runtime.Composer

/** The footer card in lowered form; its content is not in the tree, so it shows nothing. */
object FooterCard {
    fun content(changed: Int, composer: Composer) = Unit

    /** The compact footer card; it shows nothing either. */
    fun compact(changed: Int, composer: Composer) = Unit
}
