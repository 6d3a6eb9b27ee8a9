// Bridge: the obfuscated placement calls of Compose's Placeable.PlacementScope (`s1.T_2`):
// `e(scope, placeable, position)` is place(placeable, IntOffset), `f(scope, placeable, x, y)`
// placeRelative(placeable, x, y), `a(scope, placeable)` the scope's handleMotionFrameOfReferencePlacement
// (layout.PlaceScopes.notePlacement); `s1.U_2` is Placeable, `s1.K_2` MeasureScope and `s1.H_2` Measurable.
package s1

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

object T_2 {
    fun e(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) =
        with(scope) { placeable.place(IntOffset((position shr 32).toInt(), position.toInt())) }

    fun f(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }

    fun a(scope: Placeable.PlacementScope, placeable: Placeable) = layout.PlaceScopes.notePlacement(scope, placeable)
}

typealias U_2 = Placeable

typealias K_2 = androidx.compose.ui.layout.MeasureScope

typealias H_2 = androidx.compose.ui.layout.Measurable
