// Bridge: the Composer (`Composer`) members that app/compose calls without importing them, as
// extensions in its package.
package app.compose

import androidx.compose.runtime.Composer

/** changed(Int) */
internal fun Composer.d(value: Int): Boolean = changed(value)
/** changed(Any?) */
internal fun Composer.f(value: Any?): Boolean = changed(value)
/** skipping */
internal fun Composer.x(): Boolean = skipping
/** skipToGroupEnd */
internal fun Composer.K() = skipToGroupEnd()
