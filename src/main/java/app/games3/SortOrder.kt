package app.games3

/** How deals are sorted: newest sales, biggest discounts, or sales ending soonest. */
enum class SortOrder { Newest, Biggest, Ending }
