// Bridge: the unidentified defaults holder (`A.d_2(styles, mask)`) that the theme provides as its
// typography; its readers use it as a material3 Typography, so it is the default Typography.
package A

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

@Suppress("UNUSED_PARAMETER")
fun d_2(styles: Array<TextStyle>, mask: Int): Typography = Typography()
