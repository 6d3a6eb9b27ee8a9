// Bridge: obfuscated Compose text font names (`I1`): FontFamily (`r_2`), FontStyle (`i`) and
// FontSynthesis (`j_2`) boxed, the font family resolver (`e_2`) and the immutable typeface result
// (`t_2`, internal to the library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package I1

typealias r_2 = androidx.compose.ui.text.font.FontFamily
typealias i = androidx.compose.ui.text.font.FontStyle
typealias j_2 = androidx.compose.ui.text.font.FontSynthesis
typealias e_2 = androidx.compose.ui.text.font.FontFamily.Resolver
internal typealias t_2 = androidx.compose.ui.text.font.TypefaceResult.Immutable
