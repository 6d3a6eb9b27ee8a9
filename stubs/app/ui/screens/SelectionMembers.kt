// Bridge: obfuscated library members TextSelectionUtils calls, as extensions in its package:
// OnBackPressedDispatcher `a` (addCallback(owner, callback)); Compose foundation's SelectableInfo
// `a` (anchorForOffset), `b`, `c`, `d` (raw start, end and previous handle offsets), `e` (text
// layout); BoundaryFunction `a` (getBoundary as a packed range; reached by reflection, the
// interface being package-private); Selection.AnchorInfo `b` (offset) and `c` (selectableId);
// SelectionLayout `t()` (crossStatus, R8's unboxed ordinal + 1: 1 is CROSSED), `Z` (the single
// layout's info) and `X` (isStartHandle); TextLayoutResult `a` (bidi run direction), `e` (line
// for offset), `k` (word boundary as a packed range).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.ui.screens

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.text.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.lifecycle.LifecycleOwner

fun OnBackPressedDispatcher.a(owner: LifecycleOwner, callback: OnBackPressedCallback) = addCallback(owner, callback)

fun SelectableInfo.a(offset: Int): Selection.AnchorInfo = anchorForOffset(offset)
val SelectableInfo.b: Int get() = rawStartHandleOffset
val SelectableInfo.c: Int get() = rawEndHandleOffset
val SelectableInfo.d: Int get() = rawPreviousHandleOffset
val SelectableInfo.e: TextLayoutResult get() = textLayoutResult

fun BoundaryFunction.a(info: SelectableInfo, offset: Int): Long =
    javaClass.getMethod("getBoundary-fzxv0v0", SelectableInfo::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, info, offset) as Long

val Selection.AnchorInfo.b: Int get() = offset
val Selection.AnchorInfo.c: Long get() = selectableId

fun SelectionLayout.t(): Int = crossStatus.ordinal + 1
val SelectionLayout.Z: SelectableInfo get() = currentInfo
val SelectionLayout.X: Boolean get() = isStartHandle

fun TextLayoutResult.a(offset: Int) = getBidiRunDirection(offset)
fun TextLayoutResult.e(offset: Int) = getLineForOffset(offset)
fun TextLayoutResult.k(offset: Int): Long = getWordBoundary(offset).let { packed(it) }

private fun packed(range: TextRange) = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
