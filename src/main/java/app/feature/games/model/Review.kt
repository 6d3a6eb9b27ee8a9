package app.feature.games.model

typealias Review = app.games3.Review
