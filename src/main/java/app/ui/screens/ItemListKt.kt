/*
 * Builds a Compose list that pages data, supports pull-to-refresh and has a few small helpers: a
 * faint divider, a bridge from Deferred to ListenableFuture, and a centered retry row. ItemList
 * reads the Paging load states. A loading refresh drives both the pull indicator and the swipe
 * state. An append error adds the retry row from retryItem, but only when showAppendRetry is set.
 * Pulling the list calls items.refresh, which feeds back into the same load states.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.theme.AppTheme
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Paging list with pull-to-refresh. Rows in order: the header row if given, one
 * itemContent row per item, a retry row, then emptyContent only when there are no items.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T : Any> ItemList(
    items: LazyPagingItems<T>,
    scrollState: LazyListState,
    isRefreshEnabled: Boolean = true,
    showAppendRetry: Boolean = false,
    onRetry: () -> Unit = {},
    header: (@Composable () -> Unit)? = null,
    emptyContent: @Composable () -> Unit = {},
    // Not used by the list content.
    onFooterClick: (() -> Unit)? = null,
    itemContent: @Composable (T?) -> Unit,
) {
    // This is a lambda with a LazyListScope receiver, so it can be called inside the LazyColumn
    // builder. The retry row appears only when showAppendRetry is true and the append state is
    // Error. A failed refresh or prepend never adds it.
    val appendContent: LazyListScope.() -> Unit = {
        if (showAppendRetry && items.loadState.append is LoadState.Error) {
            retryItem(onRetry)
        }
    }
    // Only a refresh in progress counts here. Loading further pages while scrolling never shows
    // the indicator.
    val isRefreshing = items.loadState.refresh == LoadState.Loading
    // The pull state is rebuilt with the current isRefreshing on each recomposition, so the
    // indicator follows Paging rather than the gesture.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = items::refresh,
    )

    // When isRefreshEnabled is false, the pull gesture is ignored. The indicator still appears
    // while a refresh is loading.
    Box(modifier = Modifier.pullRefresh(pullRefreshState, enabled = isRefreshEnabled)) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = scrollState) {
            header?.let { content -> item { content() } }
            // Reading items[index] tells Paging which position is shown and may start the next
            // page load. It yields null for placeholders, so itemContent takes T?.
            this.items(count = items.itemCount) { index -> itemContent(items[index]) }
            appendContent()
            // This row appears whenever itemCount is 0, including during the first load. For
            // example, with a header, no items and an append error with retry on, the rows are:
            // header, retry, empty content.
            if (items.itemCount == 0) item { emptyContent() }
        }

        // The indicator is placed after the LazyColumn in the Box, so it draws on top of the list,
        // pinned to the top center.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

@Composable
fun FaintDivider(
    color: Color = AppTheme.colorLocal.current.onBackground,
) {
    // copy keeps the colour's RGB values and only sets the alpha to 0.05, so the line is barely
    // visible on any background.
    HorizontalDivider(color = color.copy(alpha = 0.05F))
}

/**
 * Completes the future from the Deferred's completion handler. A null cause means success,
 * cancellation maps to a cancelled future, and any other throwable becomes the future's exception.
 * The returned string is only a debug label for the adapter.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Deferred<T>.asListenableFuture(): ListenableFuture<T> =
    CallbackToFutureAdapter.getFuture { completer ->
        invokeOnCompletion { cause ->
            when (cause) {
                // A null cause means the Deferred finished normally, so getCompleted has a value
                // to return here and does not throw.
                null -> completer.set(getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        "Deferred.asListenableFuture"
    }

/**
 * Adds one full-width list row with a refresh icon button centered in it. The button has no
 * content description.
 */
fun LazyListScope.retryItem(onRetry: () -> Unit) {
    item {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            IconButton(onClick = onRetry) {
                Icon(Icons.Default.Refresh, contentDescription = null)
            }
        }
    }
}
