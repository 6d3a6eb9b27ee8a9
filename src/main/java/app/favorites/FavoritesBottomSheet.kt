package app.favorites

import androidx.compose.runtime.Composable
import app.components.CategoryDialog
import app.ui2.FavoriteCategory

/** Asks which favourite list the game goes to; [categories] are the lists it is in now. */
@Composable
fun FavoritesBottomSheet(
    categories: List<FavoriteCategory>,
    onFavorite: (FavoriteCategory) -> Unit,
    onDismiss: () -> Unit,
) = CategoryDialog(categories.firstOrNull(), { category -> category?.let(onFavorite) }, onDismiss)
