// Bridge: the obfuscated Compose ColorFilter (`c1.m`).
package c1

typealias m = androidx.compose.ui.graphics.ColorFilter
