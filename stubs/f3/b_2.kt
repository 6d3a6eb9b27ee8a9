// Bridge: the obfuscated LocalViewModelStoreOwner reader (`f3.b_2.a()`) of lifecycle-viewmodel-compose.
package f3

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    @Composable
    fun a(): ViewModelStoreOwner? = LocalViewModelStoreOwner.current
}
