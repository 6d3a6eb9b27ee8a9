package app.ui.state

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import app.ui.list.ListType

/** The scroll state of the list of [type], kept across recompositions and configuration changes. */
@Composable
fun rememberListState(type: ListType): LazyListState =
    rememberSaveable(type, saver = LazyListState.Saver) { LazyListState() }
