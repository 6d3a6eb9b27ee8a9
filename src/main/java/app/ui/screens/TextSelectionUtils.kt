/*
 * Helpers for the text selection engine and back handling. Selection endpoints are computed from a
 * SelectableInfo and a BoundaryFunction that returns two offsets packed into a Long, with the high
 * or low half chosen per handle. createTextSelection builds both anchors by calling
 * getOffsetForHandle twice. adjustSelectionOffset picks between a raw anchor and a lazily computed
 * snapped anchor for a moving handle. A separate function registers an enabled back callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.ui.screens

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.text.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.LifecycleOwner

internal object TextSelectionUtils {

    /**
     * Registers [function] as an enabled back callback bound to [owner].
     */
    fun addBackCallback(
        onBackPressedDispatcher: OnBackPressedDispatcher,
        owner: LifecycleOwner,
        function: (Any?) -> Unit
    ) {
        // The callback is wrapped in L2.F_2 with the enabled flag true and bound to owner.
        onBackPressedDispatcher.a(
            owner,
            L2.F_2(function, true)
        )
    }

    /**
     * Maps the start or end offset of [layoutResult] and resolves it to an anchor;
     * the high or low half of the mapped range is used depending on the handle.
     */
    fun getOffsetForHandle(
        layoutResult: SelectableInfo,
        isSelectionHandle: Boolean,
        isStart: Boolean,
        offsetMapping: BoundaryFunction
    ): Selection.AnchorInfo {
        val originalOffset = offsetMapping.a(
            layoutResult,
            if (isStart) {
                layoutResult.b
            } else {
                layoutResult.c
            }
        )
        // Example: for a selection handle at the start, true xor true is false, so the low 32 bits
        // are used. At the end, the high 32 bits are used.
        val offset = if (isSelectionHandle xor isStart) {
            (originalOffset shr 32).toInt()
        } else {
            (originalOffset and 0xFFFFFFFFL).toInt()
        }
        return layoutResult.a(offset)
    }

    /**
     * Builds a selection from both handles of the current layout.
     */
    fun createTextSelection(
        selection: SelectionLayout,
        offsetMapping: BoundaryFunction
    ): Selection {
        // The same flag tells each handle which half to use and is stored on the resulting
        // Selection.
        val isInTextForSelection = selection.t() == 1
        val defaultLayoutResult = selection.Z as SelectableInfo
        return Selection(
            getOffsetForHandle(defaultLayoutResult, isInTextForSelection, true, offsetMapping),
            getOffsetForHandle(defaultLayoutResult, isInTextForSelection, false, offsetMapping),
            isInTextForSelection
        )
    }

    /**
     * Returns an anchor at [newOffset] that keeps the offset mapping of [oldSelection].
     */
    fun copyWithOffset(
        oldSelection: Selection.AnchorInfo,
        startSelection: SelectableInfo,
        newOffset: Int
    ): Selection.AnchorInfo {
        val direction = (startSelection.e as TextLayoutResult).a(newOffset)
        // Only the offset and its direction change, and the c value of the old anchor is carried
        // over.
        return Selection.AnchorInfo(direction, newOffset, oldSelection.c)
    }

    /**
     * Decides whether the moving handle snaps to a word boundary or stays at the raw offset.
     */
    fun adjustSelectionOffset(
        selection: SelectionLayout,
        offsetMapping: SelectableInfo,
        copySelection: Selection.AnchorInfo
    ): Selection.AnchorInfo {
        var result = copySelection
        val isRtl = selection.X
        val end = offsetMapping.c
        val start = offsetMapping.b
        // In right-to-left layouts the start offset is used, otherwise the end offset. The
        // opposite one is used as the other end for the snapped anchor.
        val rtlOffset = if (isRtl) start else end
        // Both lazies use LazyThreadSafetyMode.NONE, so each is computed at most once per call and
        // only if a branch reads it.
        val rtlWord = app.ui2.P2_2.a(LazyThreadSafetyMode.NONE, B0.s_2(rtlOffset, 0, offsetMapping))
        val rtlWordOffset = if (isRtl) end else start
        val rtlWordOffset2 = app.ui2.P2_2.a(
            LazyThreadSafetyMode.NONE,
            B0.r_2(offsetMapping, rtlOffset, rtlWordOffset, selection, rtlWord)
        )
        // When c is not 1L, the snapped anchor is always returned.
        if (copySelection.c != 1L) {
            result = rtlWordOffset2.value as Selection.AnchorInfo
        } else {
            val content = offsetMapping.d
            // If the offset equals offsetMapping.d, copySelection is returned unchanged.
            if (rtlOffset != content) {
                val gravity = offsetMapping.e as TextLayoutResult
                val lineOffset = gravity.e(content)
                if ((rtlWord.value as Number).toInt() != lineOffset) {
                    result = rtlWordOffset2.value as Selection.AnchorInfo
                } else {
                    val previousOffset = copySelection.b
                    val line = gravity.k(previousOffset)
                    // The first test passes when content is -1 or the handle lies beyond content
                    // in the layout's direction. The direction is inverted when isRtl differs from
                    // start > end.
                    if (content == -1 || rtlOffset != content &&
                        (if (isRtl xor (start > end)) rtlOffset < content else rtlOffset > content)
                    ) {
                        // Snaps only when the previous offset sits exactly on either end of the
                        // range returned by gravity.k. Otherwise the raw anchor at rtlOffset is
                        // used.
                        result = if (previousOffset != (line shr 32).toInt() &&
                            previousOffset != (line and 0xFFFFFFFFL).toInt()
                        ) {
                            offsetMapping.a(rtlOffset)
                        } else {
                            rtlWordOffset2.value as Selection.AnchorInfo
                        }
                    } else {
                        result = offsetMapping.a(rtlOffset)
                    }
                }
            }
        }
        return result
    }
}
