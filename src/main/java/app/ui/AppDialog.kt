package app.ui

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/** A dialog over the screen, its [content] on a card; a tap outside or back asks [onDismissRequest]. */
@Composable
fun AppDialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) =
    Dialog(onDismissRequest = onDismissRequest) { Card { content() } }
