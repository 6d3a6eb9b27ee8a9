/*
 * Fixed dp sizes for spacing and padding. Many names share a value, and the values used are 2, 4,
 * 6, 8, 12, 16, 24 and 80 dp.
 */
package app.theme

import androidx.compose.ui.unit.dp

/** The app's spacing and padding dimensions. */
object Dimens {
    /**
     * Each name is its own val, so changing one, for example itemSpacing, leaves its 8 dp siblings
     * as they are.
     */
    val extraSmall = 2.dp
    val tiny = 4.dp
    val tinyPadding = 4.dp
    val arrowSpacing = 4.dp
    val badgePadding = 4.dp
    val small = 8.dp
    val smallPadding = 8.dp
    val spacing = 8.dp
    val spacingSmall = 8.dp
    val itemSpacing = 8.dp
    val iconGap = 8.dp
    val columnSpacing = 8.dp
    val chipRowSpacing = 8.dp
    val verticalPadding = 8.dp
    val switchTopPadding = 8.dp
    val chipPaddingVertical = 6.dp
    val chipPaddingHorizontal = 12.dp
    val spacingMedium = 12.dp
    val mediumPadding = 12.dp
    val contentSpacing = 12.dp
    val rowPadding = 12.dp
    val titlePadding = 12.dp
    /**
     * medium through titleIndent are all 16 dp, the same as ScreenPadding.
     */
    val medium = 16.dp
    val padding = 16.dp
    val screenPadding = 16.dp
    val screenPaddingHorizontal = 16.dp
    val horizontalPadding = 16.dp
    val headerPaddingHorizontal = 16.dp
    val contentPadding = 16.dp
    val cardPadding = 16.dp
    val cardStartPadding = 16.dp
    val sectionPadding = 16.dp
    val titleIndent = 16.dp
    val large = 24.dp
    val largePadding = 24.dp
    val sectionSpacing = 24.dp
    val sectionBottomPadding = 24.dp
    val bottomSpace = 80.dp
}
