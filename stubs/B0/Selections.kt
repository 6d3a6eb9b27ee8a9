// Bridge: obfuscated Compose foundation text-selection names (`B0`), internal to the library:
// updateSelectionBoundary's lazy initializers, the library's own lambda classes (`s_2(offset, 0, info)` the current raw line, `r_2(info, offset, otherOffset, layout, line)` the
// anchor snapped to a word boundary).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package B0

import androidx.compose.foundation.text.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionLayout

private const val LAMBDAS = "androidx.compose.foundation.text.selection.SelectionAdjustmentKt\$updateSelectionBoundary\$"

@Suppress("UNCHECKED_CAST")
fun s_2(offset: Int, kind: Int, info: SelectableInfo): () -> Int =
    Class.forName(LAMBDAS + "currentRawLine\$2").getDeclaredConstructor(SelectableInfo::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.newInstance(info, offset) as () -> Int

@Suppress("UNCHECKED_CAST")
fun r_2(info: SelectableInfo, offset: Int, otherOffset: Int, layout: SelectionLayout, line: Lazy<Int>): () -> Selection.AnchorInfo =
    Class.forName(LAMBDAS + "anchorSnappedToWordBoundary\$2").getDeclaredConstructor(
        SelectableInfo::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, SelectionLayout::class.java, Lazy::class.java,
    ).apply { isAccessible = true }.newInstance(info, offset, otherOffset, layout, line) as () -> Selection.AnchorInfo
