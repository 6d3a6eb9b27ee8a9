/*
 * Gives the articles package the app.articles Article type by name.
 */
package articles

typealias Article = app.articles.Article
