package app.lambda

import androidx.compose.runtime.Composer
import app.dispatch3.SectionModel
import lowered.lowered

/** Merged composable bodies; kind 5 shows the feed's first-page [section] (an AnimatedVisibility content). */
class ComposableBody(private val section: SectionModel, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.lowered { section.content() }
}
