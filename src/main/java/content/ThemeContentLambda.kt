package content

/** AppTheme's content (kind 8): the given content inside MaterialTheme with the theme's colour scheme. */
typealias ThemeContentLambda = C0.DispatchLambda
