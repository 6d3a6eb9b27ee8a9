package app.filterselection

/** The page the media pager shows, by position; -1 when the item is not among the pages. */
class PagerSelection {
    var index: Int = 0
}
