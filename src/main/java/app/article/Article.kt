/*
 * Reuses app.articles.Article under the app.article package.
 */
package app.article

typealias Article = app.articles.Article
