package app.feature.news.model

typealias Article = app.articles.Article
