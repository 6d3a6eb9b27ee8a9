package app.filters.model

/** The screens that keep a filter of their own. */
enum class FilterScreen { Deals, GameMode, Genre }
