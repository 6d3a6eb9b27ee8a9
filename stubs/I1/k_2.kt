// Bridge: the obfuscated Compose FontWeight (`I1.k_2`); its constants are read as extensions of its
// companion in the calling package (`x0`, the semi-bold weight, in stubs/app/ui3/Ui3Calls.kt).
package I1

typealias k_2 = androidx.compose.ui.text.font.FontWeight
