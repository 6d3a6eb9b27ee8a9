/*
 * Gives the reviews feed a paged item holder and a composable that fills it.
 */
package app.ui.lists

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.games.GameReviews
import kotlinx.coroutines.flow.Flow

/** The paged reviews of the reviews feed. */
typealias ItemsState = app.paging.ItemsState<GameReviews>

/**
 * Collects the flow as lazy paging items during composition and wraps them.
 */
@Composable
fun Flow<PagingData<GameReviews>>.collectAsItemsState(): ItemsState = ItemsState(collectAsLazyPagingItems())
