package nb

/** Colour variants of the app's illustrations; only the one the code names. */
enum class c_2 {
    RED_BLUE,
}
