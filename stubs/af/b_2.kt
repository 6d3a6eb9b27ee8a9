// Bridge: Koin's currentKoinScope (`af.b_2.a()`, lowered `a(composer)`) of koin-compose.
package af

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

object b_2 {
    @Composable
    fun a(): Scope = currentKoinScope()

    /** The same in lowered form. */
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): Scope = (scope as (Composer, Int) -> Scope)(composer, 0)
}

private val scope: @Composable () -> Scope = { currentKoinScope() }
