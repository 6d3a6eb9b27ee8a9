package app.ui.screens

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import app.compose.ColorAdapter
import app.theme.ThemeColorSet

/** The theme's dark-mode colours. */
fun ThemeColorSet.dark(): ColorAdapter = ColorAdapter(darkColors())

/** The theme's light-mode colours. */
fun ThemeColorSet.light(): ColorAdapter = ColorAdapter(lightColors())

/** Whether the system shows dark mode. */
@Composable
fun isDarkTheme(): Boolean = isSystemInDarkTheme()

/** Whether the system shows dark mode (the paywall's name). */
@Composable
fun isAppInDarkTheme(): Boolean = isDarkTheme()
