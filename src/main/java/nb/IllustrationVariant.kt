package nb

/** Colour variants of the app's illustrations; only the one the code names. */
enum class IllustrationVariant {
    RED_BLUE,
}
