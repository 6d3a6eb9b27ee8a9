// Bridge: the element type of the theme's defaults array (`Z6.O6_2`), taken as a text style.
package Z6

typealias O6_2 = androidx.compose.ui.text.TextStyle
