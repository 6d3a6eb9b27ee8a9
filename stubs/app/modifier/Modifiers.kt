// Bridge: Compose UI names as the lowered screens of app.dispatch3 import them (`app.modifier.*`):
// alignments, the empty Modifier and Composer.materialize.
package app.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object Alignments {
    /** Alignment.TopStart */
    val TopStart: Alignment get() = Alignment.TopStart
    /** Alignment.Start */
    val Start: Alignment.Horizontal get() = Alignment.Start
}

object EmptyModifier {
    /** Modifier (the empty modifier) */
    val INSTANCE: Modifier get() = Modifier
}

object Modifiers {
    /** Composer.materialize(modifier) */
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
