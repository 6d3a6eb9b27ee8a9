// Bridge: the obfuscated Compose UI TextLayoutResult (`D1.H_2`).
package D1

typealias H_2 = androidx.compose.ui.text.TextLayoutResult
