// Bridges: Kotlin function types under renamed names (`ActionCallback` = () -> Unit, the Compose
// owner's end-apply listener; `ClickCallback` = () -> Unit, a click; `app.functions.ArticleClickHandler` = the one-argument function type).
package callbacks

typealias ActionCallback = () -> Unit

typealias ClickCallback = () -> Unit

