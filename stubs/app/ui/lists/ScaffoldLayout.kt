// Bridge: material3's Scaffold in lowered form under the name the lowered code imports
// (`app.ui.lists.ScaffoldLayout.scaffold(modifier, topBar, bottomBar, snackbarHost, fab,
// fabPosition, containerColor, contentColor, insets, content, composer, changed, mask)`); a set
// mask bit keeps that parameter's default.
package app.ui.lists

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import lowered.lowered

/**
 * The changed flags are ignored here, so every call passes all arguments through to Scaffold,
 * unlike the compiler-lowered Scaffold, which uses them to skip unchanged parameters.
 */
object ScaffoldLayout {
    @Suppress("UNCHECKED_CAST")
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, containerColor: Long, contentColor: Long, insets: WindowInsets?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.lowered {
        fun slot(bit: Int, value: Any?): @Composable () -> Unit =
            if (mask and bit == 0 && value != null) value as @Composable () -> Unit else ({})
        val container = if (mask and 64 == 0) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
        Scaffold(
            modifier = if (mask and 1 == 0 && modifier != null) modifier else Modifier,
            topBar = slot(2, topBar),
            bottomBar = slot(4, bottomBar),
            snackbarHost = slot(8, snackbarHost),
            floatingActionButton = slot(16, floatingActionButton),
            floatingActionButtonPosition = if (mask and 32 == 0) positions[fabPosition] else FabPosition.End,
            containerColor = container,
            contentColor = if (mask and 128 == 0) Color(contentColor.toULong()) else contentColorFor(container),
            contentWindowInsets = if (mask and 256 == 0 && insets != null) insets else ScaffoldDefaults.contentWindowInsets,
            content = content as @Composable (PaddingValues) -> Unit,
        )
    }

    /** FabPosition by its value (Start, Center, End, EndOverlay). */
    private val positions = listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)
}
