// Bridge: the obfuscated placement calls of Compose's Placeable.PlacementScope (`s1.T_2`):
// `e(scope, placeable, position)` is place(placeable, IntOffset), `f(scope, placeable, x, y)`
// placeRelative(placeable, x, y), `a(scope, placeable)` the scope's handleMotionFrameOfReferencePlacement
// (layout.PlaceScopes.notePlacement); `Placeable` is Placeable, `MeasureScope` MeasureScope and `Measurable` Measurable.
package s1

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

object T_2 {
    fun e(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) =
        with(scope) { placeable.place(IntOffset((position shr 32).toInt(), position.toInt())) }

    fun f(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }

    fun a(scope: Placeable.PlacementScope, placeable: Placeable) = layout.PlaceScopes.notePlacement(scope, placeable)
}

