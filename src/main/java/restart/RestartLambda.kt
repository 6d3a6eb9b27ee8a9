package restart

/** Restart block of a lowered composable without parameters: the merged class, kind 8 is AppTheme.SystemBarColor. */
typealias RestartLambda = app.dispatch3.ComposableDispatchLambda
