package cz.bramenex.switchbuddy.feature.news.model

/** A news article (the app's [app.articles.Article]). */
typealias Article = app.articles.Article
