/*
 * Provides an animated scroll that reports how far the state really moved, and two inset
 * computations for ellipsized lines of an android.text.Layout. The left inset applies to
 * left-to-right lines that start left of the layout, and the right inset applies to right-to-left
 * lines that end past its width. Each inset is 0 when its three conditions do not all hold.
 */
package app.ui.screens

import android.graphics.Paint
import android.text.Layout
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import kotlin.math.abs

object EllipsisUtils {
    // Scrolls the state by an animated amount and returns how much was actually consumed.
    suspend fun scrollByAnimated(state: ScrollableState, value: Float, animationSpec: AnimationSpec<Float>): Float {
        var consumed = 0f
        state.scroll(MutatePriority.Default) {
            // consumed is the running total, so each frame scrolls only the difference from the
            // animated value. For example, an animated value of 30 after 20 already consumed gives
            // scrollBy(10). When the state stops moving, consumed falls behind the animated value.
            animate(0f, value, animationSpec = animationSpec) { current, _ ->
                consumed += scrollBy(current - consumed)
            }
        }
        return consumed
    }

    fun getEllipsisLeftInset(layout: Layout, line: Int, paint: Paint): Float {
        val lineLeft: Float = layout.getLineLeft(line)
        // Direction 1 is left-to-right.
        if (
            layout.getEllipsisCount(line) > 0 &&
            layout.getParagraphDirection(line) == 1 &&
            lineLeft < 0.0f
        ) {
            // The width runs from the line's left edge to the x position where the ellipsis
            // starts, plus the measured width of one "…" character.
            val ellipsisWidth: Float =
                (layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line))
                    - lineLeft) +
                    paint.measureText("\u2026")
            val paragraphAlignment: Layout.Alignment? = layout.getParagraphAlignment(line)
            val absLineLeft: Float = abs(lineLeft)
            // For example, with lineLeft -20, width 100 and ellipsisWidth 60, the result is 20 +
            // 40 = 60, or 20 + 20 = 40 when the paragraph is centred.
            return absLineLeft +
                (if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER)
                    (layout.width.toFloat() - ellipsisWidth) / 2.0f
                else
                    layout.width.toFloat() - ellipsisWidth)
        }
        return 0.0f
    }

    fun getEllipsisRightInset(layout: Layout, line: Int, paint: Paint): Float {
        // Direction -1 is right-to-left.
        if (
            layout.getEllipsisCount(line) > 0 &&
            layout.getParagraphDirection(line) == -1 &&
            layout.width.toFloat() < layout.getLineRight(line)
        ) {
            val ellipsisWidth: Float =
                (layout.getLineRight(line)
                    - layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line)))
                    + paint.measureText("\u2026")
            val paragraphAlignment: Layout.Alignment? = layout.getParagraphAlignment(line)
            val lineRightOffset: Float = layout.width.toFloat() - layout.getLineRight(line)
            val alignedStart: Float =
                if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                    (layout.width.toFloat() - ellipsisWidth) / 2.0f
                } else {
                    layout.width.toFloat() - ellipsisWidth
                }
            // For example, with width 100, lineRight 120 and ellipsisWidth 60, the result is -20 -
            // 40 = -60.
            return lineRightOffset - alignedStart
        }
        return 0.0f
    }
}
