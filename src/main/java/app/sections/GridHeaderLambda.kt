package app.sections

import androidx.compose.runtime.Composer

/** A grid's header item (kind 2): the [header] content the screen passes, a composable lambda. */
class GridHeaderLambda(private val header: Function2<Any?, Any?, Any?>, @Suppress("unused") private val kind: Int) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        header(composer, 0)
    }
}
