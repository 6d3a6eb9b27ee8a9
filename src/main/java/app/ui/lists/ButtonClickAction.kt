package app.ui.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.gamedetail.GameDetailState
import app.ui.screens.MediaImage

/**
 * The items of the game detail's video row: each video of [state]'s detail as a thumbnail that
 * opens it through [onOpenVideo]. [onClick] is the row's own "Play" click; [kind] is the call site.
 */
class ButtonClickAction(
    val state: GameDetailState,
    val onOpenVideo: (Any?) -> Unit,
    val onClick: () -> Unit,
    val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(state.gameDetail?.videos.orEmpty()) { MediaImage(it.thumbnailUrl, it.name) { onOpenVideo(it) } }
    }
}
