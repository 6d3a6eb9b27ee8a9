// Bridge: Composer.materializeModifier, which lowered layouts import under its real name while the
// library keeps it internal: the public Composer.materialize.
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)
