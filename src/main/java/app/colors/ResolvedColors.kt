/*
 * ResolvedColors here is app.compose.ColorAdapter under another name.
 */
package app.colors

typealias ResolvedColors = app.compose.ColorAdapter
