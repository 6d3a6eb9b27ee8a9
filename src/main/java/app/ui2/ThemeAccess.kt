/*
 * Reads the theme's colours and typography from their composition locals, so each composable gets
 * the values provided nearest above it.
 */
package app.ui2

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.AppTheme

/** The theme's colour scheme: AppTheme.colorLocal. */
val AppTheme.colors: ColorScheme
    @Composable @ReadOnlyComposable get() = AppTheme.colorLocal.current

/** The theme's typography: AppTheme.typographyLocal. */
val AppTheme.typography: Typography
    @Composable @ReadOnlyComposable get() = AppTheme.typographyLocal.current
