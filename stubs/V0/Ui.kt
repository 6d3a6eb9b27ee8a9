// Bridge: obfuscated Compose UI names (`V0.*`): the Modifier companion, alignments and
// materializeModifier (Composer.materialize, the public form).
package V0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
}

object a_2 {
    /** Composer.materializeModifier(modifier) */
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
