package app.search

/** The games search state under the name the search screen imports; the class is app.gamedetail's. */
typealias SearchState = app.gamedetail.SearchState
