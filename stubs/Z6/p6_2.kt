// Bridge: Koin's defaultExtras (`Z6.p6_2.a(owner)`) as the expanded koinViewModel of lowered code
// names it.
package Z6

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object p6_2 {
    fun a(owner: ViewModelStoreOwner): CreationExtras = app.ui.screens.defaultExtras(owner)
}
