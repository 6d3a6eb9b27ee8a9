// Bridge: Compose UI's Placeable.PlacementScope and Placeable
// with the members PlacementBlock calls: `direction()` and `parentWidth()`
// (the parent's layout direction and width), `offsetCorrection` (the apparent-to-real offset) and
// `placeAt`, protected in the library and reached by reflection; `PlaceScopes` holds the scope's
// placement calls in the static form R8 gave them (`notePlacement` is
// handleMotionFrameOfReferencePlacement, private in the library).
package layout

import reflection.privateCall
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

fun Placeable.PlacementScope.direction(): LayoutDirection = privateCall(Placeable.PlacementScope::class.java, "getParentLayoutDirection")

fun Placeable.PlacementScope.parentWidth(): Int = privateCall(Placeable.PlacementScope::class.java, "getParentWidth")

val Placeable.offsetCorrection: Long get() = privateCall(Placeable::class.java, "getApparentToRealOffset-nOcc-ac")

fun Placeable.placeAt(position: Long, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?) =
    privateCall<Unit>(Placeable::class.java, "placeAt-f8xVGno", Long::class.java to position, Float::class.java to zIndex, Function1::class.java to layerBlock)

object PlaceScopes {
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

    fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }

    fun placeRelativeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelativeWithLayer(x, y) }

    fun notePlacement(scope: Placeable.PlacementScope, placeable: Placeable) =
        scope.privateCall<Unit>(Placeable.PlacementScope::class.java, "handleMotionFrameOfReferencePlacement", Placeable::class.java to placeable)
}
