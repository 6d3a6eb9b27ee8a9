package app.ui.screens

import app.filters.model.FilterScreen

/** What the filter screen opens with: the list ([screen]) whose filter it edits. */
data class FilterArgs(val screen: FilterScreen)

/** The filter screen's view model, by the name the screen uses. */
typealias FilterPageViewModel = app.gamefilter.FilterViewModel

/** The filter screen's state, by the name the screen uses. */
typealias FilterPageState = app.gamefilter.GameFilterState
