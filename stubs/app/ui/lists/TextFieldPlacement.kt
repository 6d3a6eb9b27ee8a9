// Bridge: material3's text-field measure policy names (internal to the library) that the
// placement copy app/ui/lists/PlaceableLayoutBlock.kt reads: FieldMeasurePolicy (singleLine as
// `centered`, animationProgress as `progress`, paddingValues as `padding`, whose `top()` is the
// top padding in dp), FieldLayout's calculateVerticalPosition, and the Placeable's height (`X`),
// width (`T`) and the MeasureScope's density (`a()`).
package app.ui.lists

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class FieldMeasurePolicy(val centered: Boolean, val progress: Float, val padding: PaddingValues)

fun PaddingValues.top() = calculateTopPadding().value

object FieldLayout {
    const val baseOffset = 0

    fun verticalPosition(singleLine: Boolean, height: Int, topPadding: Int, placeable: Placeable) =
        if (singleLine) Alignment.CenterVertically.align(placeable.height, height) else topPadding
}

val Placeable.X get() = height
val Placeable.T get() = width
fun MeasureScope.a() = density
