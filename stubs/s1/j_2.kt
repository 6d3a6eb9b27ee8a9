// Bridge: the obfuscated Compose ContentScale (`s1.j_2`).
package s1

typealias j_2 = androidx.compose.ui.layout.ContentScale
