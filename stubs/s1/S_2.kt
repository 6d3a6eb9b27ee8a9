// Bridge: the obfuscated Compose LocalPinnableContainer (`s1.S_2.a`).
package s1

object S_2 {
    val a get() = androidx.compose.ui.layout.LocalPinnableContainer
}
