package app.gamemodes

import app.base.StateViewModel
import app.dispatch3.PurchaseAction
import app.filterselection.FilterSelection

/** The media picker: the media offered and the one chosen ([state]); the pager's page ([selection]). */
class FilterViewModel(val selection: Lazy<FilterSelection>) :
    StateViewModel<MediaPickerState>(MediaPickerState()) {
    fun state() = currentState()

    fun update(state: MediaPickerState) = setState(state)

    /** Chooses the item shown on [page] (app.dispatch3.PurchaseAction kind 25). */
    fun onPageChanged(page: Int) {
        currentState().items.values.elementAtOrNull(page)?.let { PurchaseAction(25, this).invoke(it) }
    }

    // The screen's two action buttons; the tree holds no body for either.
    fun onFirstAction() {}

    fun onSecondAction() {}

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
    val items: Map<Long, GameModeFilter> = emptyMap(),
    val selected: GameModeFilter? = null,
    val message: Message? = null,
    val event: Any? = null,
) {
    val indices get() = items
    val mode get() = selected

    fun copy(mode: GameModeFilter?) = copy(selected = mode)

    /** A snackbar text: the string resource [resId], or [text] when there is none. */
    data class Message(val resId: Int?, val text: String?)
}
