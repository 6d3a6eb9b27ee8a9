package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import app.FavoriteCategory
import app.theme.Dimens

/**
 * The favourite lists, [initialCategory] marked; a tap on a list picks it, a tap on the marked one
 * picks none (out of the lists). Either closes the dialog ([onDismiss]).
 */
@Composable
fun CategoryDialogContent(
    initialCategory: FavoriteCategory?,
    onSelectCategory: (FavoriteCategory?) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(Modifier.padding(Dimens.padding)) {
        FavoriteCategory.entries.forEach { category ->
            val selected = category == initialCategory
            val pick = {
                onSelectCategory(if (selected) null else category)
                onDismiss()
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = selected, onClick = pick)
                TextButton(onClick = pick) { Text(stringResource(category.titleRes)) }
            }
        }
    }
}

/** Builds a modifier in composition, where it may read composition locals and remember state. */
interface ModifierCallback {
    @Composable
    fun modify(modifier: Modifier): Modifier
}
