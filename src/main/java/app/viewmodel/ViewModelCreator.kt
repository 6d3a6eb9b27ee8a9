package app.viewmodel

import app.data.gameDetailViewModel
import gamedetail.GameDetailViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds the view model by resolving each constructor dependency from the scope
class ViewModelCreator(
    arity: Int,
) : Lambda<GameDetailViewModel>(arity),
    (Scope, ParametersHolder) -> GameDetailViewModel {

    /**
     * The game id and the screen's actions come from the passed parameters; each service is
     * looked up by type (app.data.gameDetailViewModel).
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GameDetailViewModel {
        return scope.gameDetailViewModel(parameters)
    }

    /**
     * Arity 2 matches the two invoke arguments, and the creator holds no state, so this single
     * instance serves every call; JvmField exposes it as a static field.
     */
    companion object {
        @JvmField
        val instance: ViewModelCreator = ViewModelCreator(2)
    }
}
