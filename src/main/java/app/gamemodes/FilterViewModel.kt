package app.gamemodes

import app.base.StateViewModel
import app.filterselection.FilterSelection

/** The media picker: the media offered and the one chosen ([state]); the pager's page ([selection]). */
class FilterViewModel(val selection: Lazy<FilterSelection>) :
    StateViewModel<MediaPickerState>(MediaPickerState())

/** The media offered, by position ([indices]), and the one chosen ([mode]). */
data class MediaPickerState(
    val indices: Map<Long, GameModeFilter> = emptyMap(),
    val mode: GameModeFilter? = null,
)
