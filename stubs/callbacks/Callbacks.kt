// Bridges: Kotlin function types under renamed names (`ActionCallback` = () -> Unit, the Compose
// owner's end-apply listener; `ArticleClickHandler` = the one-argument function type).
package callbacks

typealias ActionCallback = () -> Unit

typealias ArticleClickHandler = app.functions.ArticleClickHandler
