// Bridge: the obfuscated one-argument function type (`functions.ArticleClickHandler`), the same
// name as `app.functions.ArticleClickHandler`.
package functions

typealias ArticleClickHandler = app.functions.ArticleClickHandler
