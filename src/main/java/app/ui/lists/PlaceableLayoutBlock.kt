/*
 * Places up to nine measured children inside a box of layoutWidth by layoutHeight, choosing
 * between two vertical schemes by whether startItem is present. Both paths hand backgroundItem
 * over first and compute a lower limit as layoutHeight minus H0.Q_2.f(bottomItem). They place
 * bottomItem at that limit and center the leading and end-edge items in the span above it. With a
 * start item, the middle row shares one y taken from the start item plus spacingOffset, while the
 * start item itself shifts with alignmentSpec.progress. Without one, each middle item gets its y
 * from FieldLayout.verticalPosition.
 */
package app.ui.lists

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * Only contentItem and backgroundItem are required. Each nullable Placeable is placed only when
 * non-null, while H0.Q_2.f and H0.Q_2.g receive the possibly null values directly.
 */
class PlaceableLayoutBlock(
    val startItem: Placeable?,
    val layoutWidth: Int,
    val layoutHeight: Int,
    val contentItem: Placeable,
    val endItem: Placeable?,
    val leadingItem: Placeable?,
    val endEdgeItem: Placeable?,
    val startSecondary: Placeable?,
    val endSecondary: Placeable?,
    val backgroundItem: Placeable,
    val bottomItem: Placeable?,
    val alignmentSpec: FieldMeasurePolicy,
    val spacingOffset: Int,
    val densityScope: MeasureScope
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val measureScope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
        if (startItem != null) {
            val singleLine = alignmentSpec.centered
            // In this path, startSecondary, contentItem, endItem and endSecondary all use
            // contentY, so they share one top position.
            val contentY = startItem.X + spacingOffset
            val density = densityScope.a()
            val calc = FieldLayout.baseOffset
            s1.T_2.e(measureScope, backgroundItem, 0L)
            // bottomItem is later placed at exactly this y, and the leading and end-edge items are
            // centered between 0 and it. Example: with a limit of 57 and a leading item whose X is
            // 24, (57 - 24) / 2 is 16.5, which Math.round turns into 17.
            val toolbarStartY = layoutHeight - H0.Q_2.f(bottomItem)
            //leading item, centered vertically above the bottom item
            if (leadingItem != null) s1.T_2.f(
                measureScope,
                leadingItem,
                0,
                Math.round((1 + 0f) * ((toolbarStartY - leadingItem.X) / 2f))
            )
            // When centered, the start item sits midway in the area above the bottom item.
            // Otherwise its y comes from H0.Q_2.b scaled by the density.
            val getCenterItemStartY = if (singleLine) Math.round((1 + 0f) * ((toolbarStartY - startItem.X) / 2f))
            else {
                hd.a_2.g(H0.Q_2.b * density)
            }
            // startTopOffset is getCenterItemStartY less hd.a_2.g of the gap to spacingOffset
            // scaled by alignmentSpec.progress. No other child in this path depends on progress.
            val startTopOffset = getCenterItemStartY - hd.a_2.g(
                (getCenterItemStartY - spacingOffset) * alignmentSpec.progress
            )
            //start top
            s1.T_2.f(measureScope, startItem, H0.Q_2.g(leadingItem), startTopOffset)
            //start bottom
            if (startSecondary != null) s1.T_2.f(
                measureScope,
                startSecondary,
                H0.Q_2.g(leadingItem),
                contentY
            )
            //content
            s1.T_2.f(
                measureScope,
                contentItem,
                H0.Q_2.g(leadingItem) + H0.Q_2.g(startSecondary),
                contentY
            )
            //end top
            if (endItem != null) s1.T_2.f(
                measureScope,
                endItem,
                H0.Q_2.g(leadingItem) + H0.Q_2.g(startSecondary),
                contentY
            )
            //item still at spacing y
            if (endSecondary != null) s1.T_2.f(
                measureScope,
                endSecondary,
                layoutWidth - H0.Q_2.g(endEdgeItem) - endSecondary.T,
                contentY
            )
            // endEdgeItem's x is layoutWidth minus its T. endSecondary's x above also subtracts
            // H0.Q_2.g(endEdgeItem), so both are computed from the same right-hand bound.
            if (endEdgeItem != null) s1.T_2.f(
                measureScope,
                endEdgeItem,
                layoutWidth - endEdgeItem.T,
                Math.round((1 + 0f) * ((toolbarStartY - endEdgeItem.X) / 2f))
            )
            // bottomItem is placed last in this path, at the same limit used to center the leading
            // and end-edge items.
            if (bottomItem != null) s1.T_2.f(
                measureScope,
                bottomItem,
                0,
                toolbarStartY
            )
        } else {
            // This path ignores spacingOffset and alignmentSpec.progress; positions here depend
            // only on alignmentSpec.centered, the limit and shift.
            val singleLine = alignmentSpec.centered
            val density = densityScope.a()
            val calc = FieldLayout.baseOffset
            s1.T_2.e(measureScope, backgroundItem, 0L)
            val endEdgeItemStartY = layoutHeight - H0.Q_2.f(bottomItem)
            // The top padding, scaled by the density into pixels, is passed to every
            // verticalPosition call below.
            val shift = hd.a_2.g(alignmentSpec.padding.top() * density)
            if (leadingItem != null) s1.T_2.f(
                measureScope,
                leadingItem,
                0,
                Math.round((1 + 0f) * ((endEdgeItemStartY - leadingItem.X) / 2f))
            )
            if (startSecondary != null) s1.T_2.f(
                measureScope,
                startSecondary,
                H0.Q_2.g(leadingItem),
                FieldLayout.verticalPosition(singleLine, endEdgeItemStartY, shift, startSecondary)
            )
            // In both paths, contentItem and endItem receive the same x, H0.Q_2.g(leadingItem)
            // plus H0.Q_2.g(startSecondary). Here only their y may differ, because
            // verticalPosition is given each item separately.
            s1.T_2.f(
                measureScope,
                contentItem,
                H0.Q_2.g(leadingItem) + H0.Q_2.g(startSecondary),
                FieldLayout.verticalPosition(singleLine, endEdgeItemStartY, shift, contentItem)
            )
            if (endItem != null) s1.T_2.f(
                measureScope,
                endItem,
                H0.Q_2.g(leadingItem) + H0.Q_2.g(startSecondary),
                FieldLayout.verticalPosition(singleLine, endEdgeItemStartY, shift, endItem)
            )
            if (endSecondary != null) s1.T_2.f(
                measureScope,
                endSecondary,
                layoutWidth - H0.Q_2.g(endEdgeItem) - endSecondary.T,
                FieldLayout.verticalPosition(singleLine, endEdgeItemStartY, shift, endSecondary)
            )
            if (endEdgeItem != null) s1.T_2.f(
                measureScope,
                endEdgeItem,
                layoutWidth - endEdgeItem.T,
                Math.round((1 + 0f) * ((endEdgeItemStartY - endEdgeItem.X) / 2f))
            )
            // As in the first path, bottomItem goes at the limit y that the leading and end-edge
            // items were centered against.
            if (bottomItem != null) s1.T_2.f(
                measureScope,
                bottomItem,
                0,
                endEdgeItemStartY
            )
        }
    }
}
