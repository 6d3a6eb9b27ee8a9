package app.filterselection

/** The page the media pager shows, by position; -1 when the item is not among the pages. */
class FilterSelection {
    var index: Int = 0
}
