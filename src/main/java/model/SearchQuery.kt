package model

/** What the search list looks for: [query], or everything while it is null. */
data class SearchQuery(val query: String?)
