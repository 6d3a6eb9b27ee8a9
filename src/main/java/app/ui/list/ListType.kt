package app.ui.list

/** The lists whose scroll position is remembered, one state per type. */
enum class ListType { NEWS }
