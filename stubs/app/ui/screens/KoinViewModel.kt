// Bridge: Koin's resolveViewModel and defaultExtras as app.ui.screens names them in the expanded
// koinViewModel (`resolveViewModel(kClass, store, extras, scope, parameters)`).
package app.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

@OptIn(KoinInternalApi::class)
fun <T : ViewModel> resolveViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    extras: CreationExtras,
    scope: Scope,
    parameters: ParametersDefinition?,
): T = org.koin.viewmodel.resolveViewModel(vmClass, viewModelStore, null, extras, null, scope, parameters)

@OptIn(KoinInternalApi::class)
fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras = org.koin.viewmodel.defaultExtras(owner)
