// Bridge: the dashboard's games pager and its loading banner (GamesScreenKt.kt's GamesList and
// Banner) in the lowered facade form the merged dashboard lambdas call them
// (`GamesScreenKt.GamesContent(state, onOpenGame, composer, changed)`, `GamesLoading(shimmer, ...)`).
package app.ui.games

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import app.gamedetail.GamesState
import app.shimmer.ShimmerConfig
import lowered.lowered

object GamesScreenKt {
    fun GamesContent(state: GamesState, onOpenGame: (Any?) -> Unit, composer: Composer, changed: Int) =
        composer.lowered { Column { GamesList(state, onOpenGame) } }

    fun GamesLoading(shimmer: ShimmerConfig, composer: Composer, changed: Int) =
        composer.lowered { Column { Banner(shimmer) } }
}
