// Bridge: Koin's currentKoinScope (`af.b_2.a()`) of koin-compose.
package af

import androidx.compose.runtime.Composable
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

object b_2 {
    @Composable
    fun a(): Scope = currentKoinScope()
}
