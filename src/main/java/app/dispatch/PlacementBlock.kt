/*
 * Places a Placeable into the PlacementScope given as the lambda's one argument, with [kind]
 * choosing how it is placed. Most kinds place at the origin through PlaceScopes.place,
 * placeRelative or placeRelativeWithLayer. Kind 2 shifts the placeable by the difference of its
 * half sizes. Kind 13 places it by hand and mirrors its x position inside the parent for
 * non-left-to-right layouts. Every branch returns Unit, and an argument that is not a
 * PlacementScope fails with a ClassCastException.
 */
package app.dispatch

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda
import layout.PlaceScopes
import layout.direction
import layout.offsetCorrection
import layout.parentWidth
import layout.placeAt
import offsets.Offsets
import unit.IntOffsets

/** One-argument placement lambda whose body is picked by [kind] and places [placeable]. */
class PlacementBlock(@JvmField val placeable: Placeable, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Each branch casts the argument itself, so only the branch that runs does the cast. Kinds
     * above 19 fall to placeRelative.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> { PlaceScopes.place(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
        1 -> { PlaceScopes.place(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
        2 -> {
            val p = o as Placeable.PlacementScope
            // The placeable moves so that its center lands on the center of a box with width and
            // height swapped. For example, a width of 100 and a height of 40 give halves of 50 and
            // 20 and an offset of (-30, 30). That puts the center at (20, 50), the center of a 40
            // by 100 box.
            val halfWidth = placeable.width / 2
            val halfHeight = placeable.height / 2
            PlaceScopes.place(p, placeable, -(halfWidth - halfHeight), -(halfHeight - halfWidth)); Unit
        }
        3 -> { PlaceScopes.placeRelative(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
        4 -> { PlaceScopes.placeRelative(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
        5 -> { PlaceScopes.place(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
        6 -> { PlaceScopes.placeRelative(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
        7 -> { PlaceScopes.place(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
        8 -> { PlaceScopes.place(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
        9 -> { PlaceScopes.place(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
        10 -> { PlaceScopes.placeRelative(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
        11 -> { PlaceScopes.placeRelative(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
        12 -> { PlaceScopes.placeRelative(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
        // Bypasses PlaceScopes.place and calls notePlacement, then placeAt, directly, with a
        // z-index of 0 and no layer block.
        13 -> {
            val p = o as Placeable.PlacementScope
            val p2 = placeable
            // right-to-left: mirror the x position inside the parent
            if (p.direction() != LayoutDirection.Ltr && p.parentWidth() != 0) {
                // Example: a parent 300 wide and a child 80 wide put the child at x = 220, flush
                // with the parent's right edge.
                val x = p.parentWidth() - p2.width
                val x1 = 0
                val offset = Offsets.pack(x - x1, x1)
                // The placement is noted before placeAt in both branches, so the scope records the
                // placeable before it is moved.
                PlaceScopes.notePlacement(p, p2)
                p2.placeAt(IntOffsets.plus(offset, p2.offsetCorrection), 0.0f, null)
            } else {
                PlaceScopes.notePlacement(p, p2)
                // Left-to-right placement uses a zero offset plus the placeable's own offset
                // correction.
                p2.placeAt(IntOffsets.plus(0L, p2.offsetCorrection), 0.0f, null)
            }
            Unit
        }
        14 -> { PlaceScopes.placeRelative(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
        15 -> { PlaceScopes.placeRelative(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
        16 -> { PlaceScopes.place(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
        // This is the only kind that places through the layer variant.
        17 -> { PlaceScopes.placeRelativeWithLayer(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
        18 -> { val s = o as Placeable.PlacementScope; PlaceScopes.place(s, placeable, 0, 0); Unit }
        19 -> { val s = o as Placeable.PlacementScope; PlaceScopes.place(s, placeable, 0, 0); Unit }
        else -> { PlaceScopes.placeRelative(o as Placeable.PlacementScope, placeable, 0, 0); Unit }
    }
}
