// Bridge: Koin's resolveViewModel (`Z6.q6_2.b(kClass, store, extras, scope, parameters)`) as the
// expanded koinViewModel of lowered code names it.
package Z6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

object q6_2 {
    fun <T : ViewModel> b(kClass: KClass<T>, store: ViewModelStore, extras: CreationExtras, scope: Scope, parameters: ParametersDefinition?): T =
        app.ui.screens.resolveViewModel(kClass, store, extras, scope, parameters)
}
