// Bridge: obfuscated Compose UI names (`V0.*`): the Modifier companion, alignments, the
// Modifier and Alignment types, materializeModifier (Composer.materialize, the public form) and
// graphicsLayer, and Modifier.then.
package V0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materialize

object m {
    /** Modifier (the empty modifier) */
    val T: Modifier get() = Modifier
}

object b_2 {
    /** Alignment.Start */
    val C0: Alignment.Horizontal get() = Alignment.Start
    /** Alignment.Center */
    val T: Alignment get() = Alignment.Center
    /** Alignment.Center */
    val u0: Alignment get() = Alignment.Center
    /** Alignment.CenterVertically */
    val A0: Alignment.Vertical get() = Alignment.CenterVertically
    /** Alignment.CenterHorizontally */
    val D0: Alignment.Horizontal get() = Alignment.CenterHorizontally
}

/** Modifier */
/** Alignment */
object a_2 {
    /** Composer.materializeModifier(modifier) */
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Modifier.graphicsLayer(block) */
    fun b(modifier: Modifier, block: (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit): Modifier =
        modifier.graphicsLayer(block)

    /** modifier.then(other) */
    fun b(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)
}
