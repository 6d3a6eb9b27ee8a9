/*
 * Gives event lists a paged item holder and a composable that fills it from a flow.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.events.GamesEvent
import kotlinx.coroutines.flow.Flow

/** The paged events of a list. */
typealias ItemsState = app.paging.ItemsState<GamesEvent>

/**
 * Must run during composition; it collects the flow as lazy paging items and wraps them.
 */
@Composable
fun Flow<PagingData<GamesEvent>>.collectAsItemsState(): ItemsState = ItemsState(collectAsLazyPagingItems())
