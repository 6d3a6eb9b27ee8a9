package app.games.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** A mode chip's hidden label: measured, so the chip takes a text line's height, but not drawn and no wider than nothing. */
val labelLayout: MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(0, placeable.height) {}
}

/** A mode chip's icon: a square as high as the chip's text line. */
val modeIconLayout: MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
    val side = if (constraints.hasBoundedHeight) constraints.maxHeight else constraints.minHeight
    val placeable = measurable.measure(Constraints.fixed(side, side))
    layout(placeable.width, placeable.height) { placeable.place(0, 0) }
}
