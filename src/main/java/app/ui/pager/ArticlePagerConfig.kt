package app.ui.pager

/** How an article pager starts: at page [initialPage]. */
data class ArticlePagerConfig(val initialPage: Int) {
    companion object {
        val Default = ArticlePagerConfig(0)
    }
}
