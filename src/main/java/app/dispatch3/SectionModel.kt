package app.dispatch3

import androidx.compose.runtime.Composable

/** A section of the feed screen: the composable [content] it shows. */
class SectionModel(val content: @Composable () -> Unit)
