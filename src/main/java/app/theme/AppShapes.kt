package app.theme

/** The app's shapes by role. */
object AppShapes {
    val card = CardShape
    val roundedMedium = ButtonShape
}
