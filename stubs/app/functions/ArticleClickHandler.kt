// Bridge: the obfuscated one-argument function type (`app.functions.ArticleClickHandler` =
// kotlin.jvm.functions.Function1) that merged function references implement.
package app.functions

typealias ArticleClickHandler = (Any?) -> Any?
