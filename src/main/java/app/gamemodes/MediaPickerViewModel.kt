package app.gamemodes

import android.content.Context
import android.content.Intent
import app.analytics.Analytics
import app.base.StateViewModel
import app.dispatch3.PurchaseAction
import app.filterselection.PagerSelection
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent

/**
 * The media picker: the media offered and the one chosen ([state]); the pager's page ([selection]).
 * [context] shares and deletes the chosen item.
 */
class MediaPickerViewModel(val selection: Lazy<PagerSelection>, private val context: Context) :
    StateViewModel<MediaPickerState>(MediaPickerState()) {
    fun state() = currentState()

    fun update(state: MediaPickerState) = setState(state)

    /** Chooses the item shown on [page] (app.dispatch3.PurchaseAction kind 25). */
    fun onPageChanged(page: Int) {
        currentState().items.values.elementAtOrNull(page)?.let { PurchaseAction(25, this).invoke(it) }
    }

    /** Shares the chosen item with another app. */
    fun onShare() {
        val item = currentState().selected ?: return
        Analytics.logEvent(AnalyticsEvent.MediaView.CLICK_SHARE)
        val send = Intent(Intent.ACTION_SEND).setType(item.mimeType).putExtra(Intent.EXTRA_STREAM, item.uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Deletes the chosen item's file; the pager then shows the item after it, or the one before the last. */
    fun onDelete() {
        val item = currentState().selected ?: return
        Analytics.logEvent(AnalyticsEvent.MediaView.CLICK_DELETE)
        context.contentResolver.delete(item.uri, null, null)
        val items = currentState().items - item.id
        val page = currentState().items.values.indexOf(item)
        updateState { copy(items = items, selected = items.values.elementAtOrNull(page) ?: items.values.lastOrNull()) }
    }

    fun onMessageShown() = updateState { copy(message = null) }

    fun onEventConsumed() = updateState { copy(event = null) }
}

/**
 * The media offered, by position ([items], also read as [indices]), and the one chosen ([selected],
 * also [mode]); [selectedAll] once the items are filled in. [message] is shown once, then cleared;
 * [event] is only consumed.
 */
data class MediaPickerState(
    val selectedAll: Boolean = false,
    val items: Map<Long, MediaPickerItem> = emptyMap(),
    val selected: MediaPickerItem? = null,
    val message: Message? = null,
    val event: Any? = null,
) {
    val indices get() = items
    val mode get() = selected

    fun copy(mode: MediaPickerItem?) = copy(selected = mode)

    /** A snackbar text: the string resource [resId], or [text] when there is none. */
    data class Message(val resId: Int?, val text: String?)
}
