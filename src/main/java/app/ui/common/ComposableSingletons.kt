package app.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Composable contents that capture nothing, shared by the lowered lambdas that pass them. */
object ComposableSingletons {
    /**
     * The content of ScreenContentLambda's coloured button (its else branch). No caller shows
     * what the button says, so it holds no label.
     */
    val buttonContent: @Composable RowScope.() -> Unit = {}
}
