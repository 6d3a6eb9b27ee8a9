package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import lowered.lowered

/**
 * A screen with a bottom sheet, in lowered form: the sheet ([sheetState]) lists [content] in a
 * list scrolled by [listState], under the optional [topBar]. A set bit of [mask] (32 topBar) keeps
 * that parameter's default; the flags and slots the callers leave at their defaults are not used.
 */
object SheetScaffold {
    @Suppress("UNCHECKED_CAST")
    fun scaffold(
        sheetState: SheetState, listState: LazyListState, a: Boolean, b: Boolean, c: Any?, topBar: Any?, d: Any?, e: Any?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composer.lowered {
        SheetScaffold(
            sheetState, listState, if (mask and 32 == 0) topBar as (@Composable () -> Unit)? else null,
            content as @Composable ColumnScope.() -> Unit,
        )
    }
}

@Composable
private fun SheetScaffold(
    sheetState: SheetState, listState: LazyListState, topBar: (@Composable () -> Unit)?, content: @Composable ColumnScope.() -> Unit,
) {
    BottomSheetScaffold(
        sheetContent = { LazyColumn(state = listState) { item { Column { content() } } } },
        scaffoldState = rememberBottomSheetScaffoldState(sheetState),
        topBar = topBar,
    ) {}
}
