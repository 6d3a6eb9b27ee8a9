package app.compose

typealias ThemeColorSet = app.theme.ThemeColorSet
