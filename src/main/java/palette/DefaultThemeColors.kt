package palette

/** The colour theme used when none is given. */
object DefaultThemeColors {
    val colorSet: ThemeColorSet = ThemeColorSet.Violet
}
