/*
 * Places fixed-size parts through PlaceableLayoutBlock and checks each recorded offset against
 * positions worked out by hand. The density is 2, so 16 dp of padding is 32 px. The field is 300
 * by 168 px.
 */
package app

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.ui.lists.FieldMeasurePolicy
import app.ui.lists.PlaceableLayoutBlock
import org.junit.Assert.assertEquals
import org.junit.Test

/** The copy of material3's text-field placement (app/ui/lists/PlaceableLayoutBlock.kt): where each part goes. */
class TextFieldPlacementCopyTest {
    /**
     * A Placeable of fixed size that records where it is placed instead of drawing, and reads 0
     * for every alignment line.
     */
    private class Part(width: Int, height: Int) : Placeable() {
        var at: IntOffset? = null

        init {
            measuredSize = IntSize(width, height)
        }

        override fun get(alignmentLine: androidx.compose.ui.layout.AlignmentLine) = 0

        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
            at = position
        }
    }

    /**
     * Placement scope for a left-to-right parent 300 px wide, so trailing parts are placed against
     * x = 300.
     */
    private val scope = object : Placeable.PlacementScope() {
        override val parentWidth = 300
        override val parentLayoutDirection = LayoutDirection.Ltr
    }

    private val density2 = object : MeasureScope {
        override val density = 2f
        override val fontScale = 1f
        override val layoutDirection = LayoutDirection.Ltr
    }

    /**
     * Fields, so each test gets fresh parts; the second test places text twice, so each check must
     * follow its own invoke.
     */
    private val container = Part(300, 168)
    private val text = Part(200, 20)
    private val leading = Part(48, 48)
    private val trailing = Part(40, 40)
    private val supporting = Part(300, 24)

    @Test
    fun aRaisedLabelGoesToTheTopPaddingAndTheIconsCentreAboveTheSupportingText() {
        val label = Part(100, 20)
        val policy = FieldMeasurePolicy(false, 1f, PaddingValues(16.dp))
        PlaceableLayoutBlock(label, 300, 168, text, null, leading, trailing, null, null, container, supporting, policy, 8, density2)
            .invoke(scope)
        // The container fills from the origin, and the label and text start at x = 48, just past
        // the leading icon's width.
        assertEquals(IntOffset(0, 0), container.at)
        // 168 minus the supporting text's 24 leaves 144: the icons centre in it.
        assertEquals(IntOffset(0, 48), leading.at)
        // Trailing icon: x = 300 − 40 = 260 and y = (144 − 40) / 2 = 52; the leading icon likewise
        // gets (144 − 48) / 2 = 48.
        assertEquals(IntOffset(260, 52), trailing.at)
        // Fully raised (progress 1), the label moves from 16 dp × 2 = 32 up to the top padding 8.
        assertEquals(IntOffset(48, 8), label.at)
        // The text sits below the label: its height plus the top padding.
        assertEquals(IntOffset(48, 28), text.at)
        // The supporting text starts at 168 − 24 = 144, just below the area the icons centre in.
        assertEquals(IntOffset(0, 144), supporting.at)
    }

    @Test
    fun withoutALabelASingleLineFieldCentresItsTextAndAMultiLineOneUsesTheTopPadding() {
        PlaceableLayoutBlock(null, 300, 168, text, null, null, null, null, null, container, supporting,
            FieldMeasurePolicy(true, 0f, PaddingValues(16.dp)), 0, density2).invoke(scope)
        // Single line with no label: the text centres in the 144 px above the supporting text, at
        // (144 − 20) / 2 = 62.
        assertEquals(IntOffset(0, 62), text.at)
        PlaceableLayoutBlock(null, 300, 168, text, null, null, null, null, null, container, supporting,
            FieldMeasurePolicy(false, 0f, PaddingValues(16.dp)), 0, density2).invoke(scope)
        // Multi-line: the text sits at the top padding instead, 16 dp × 2 = 32 px.
        assertEquals(IntOffset(0, 32), text.at)
    }
}
