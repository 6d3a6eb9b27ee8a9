package app.icons

/** An icon to draw: its drawable resource. */
data class IconSpec(val resId: Int)
