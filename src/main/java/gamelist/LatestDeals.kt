package gamelist

typealias LatestDeals = app.games3.TitleResId
