/*
 * Wraps the category picker content in an app dialog whose dismiss request calls onDismiss. It
 * also adds a Modifier extension that lets a ModifierCallback build its modifier inside composed,
 * so the callback runs during composition.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.FavoriteCategory
import app.ui.AppDialog

/**
 * Dialog to pick a [FavoriteCategory].
 */
@Composable
fun CategoryDialog(
    initialCategory: FavoriteCategory?,
    onSelectCategory: (FavoriteCategory?) -> Unit,
    onDismiss: () -> Unit
) {
    AppDialog(
        onDismissRequest = { onDismiss() },
    ) {
        CategoryDialogContent(initialCategory, onSelectCategory, onDismiss)
    }
}

/** Adds the modifier that [callback] builds during composition. */
fun Modifier.withCallback(callback: ModifierCallback): Modifier =
    composed {
        callback.modify(this)
    }
