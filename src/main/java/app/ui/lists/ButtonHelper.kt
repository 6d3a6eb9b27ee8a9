package app.ui.lists

import app.codes.IconCode
import app.icons.IconSpec

/** The icons registered for icon codes. */
object ButtonHelper {
    val icons: Map<IconCode, IconSpec> = emptyMap()
}

/** The icon for a code with no registered one: the plain arrow. */
object IconFallbacks {
    fun iconFor(code: IconCode): IconSpec = IconSpec(app.R.drawable.ic_chevron_right)
}
