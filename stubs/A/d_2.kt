// Bridge: the unidentified defaults holder (`A.d_2(styles, mask)`) that the theme provides as its
// typography; its readers use it as a material3 Typography, so it is the default Typography.
package A

import androidx.compose.material3.Typography

@Suppress("UNUSED_PARAMETER")
fun d_2(styles: Array<Z6.O6_2>, mask: Int): Typography = Typography()
