package app.feed

/**
 * The feed screen's state: its [items] (one pager page each), whether it is [loading], and the
 * string resource of the message shown when it is not loading.
 */
data class FeedState(val items: List<Any?>, val loading: Boolean, val messageRes: Int)
