// Bridge: the obfuscated LocalViewModelStoreOwner reader (`f3.b_2.a()`, lowered `a(composer)`) of lifecycle-viewmodel-compose.
package f3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    @Composable
    fun a(): ViewModelStoreOwner? = LocalViewModelStoreOwner.current

    /** The same in lowered form. */
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): ViewModelStoreOwner? = (owner as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
}

private val owner: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
