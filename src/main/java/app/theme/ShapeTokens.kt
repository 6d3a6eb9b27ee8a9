package app.theme

/** The shapes the favourites screen names. */
object ShapeTokens {
    val cardShape = CardShape
}
