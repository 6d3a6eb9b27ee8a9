package app.ui.screens

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import app.games3.Review
import app.theme.AppTheme

/** A tab's screen: its bar titled with string [titleRes] over [content]. */
@Composable
fun AppScaffold(titleRes: Int, content: @Composable () -> Unit) = searchBarWithResource(titleRes, content = content)

/** The theme's colour scheme local: AppTheme.colorLocal. */
val AppTheme.colorsLocal: ProvidableCompositionLocal<ColorScheme> get() = AppTheme.colorLocal

/** What a review's row shows of it: its snippet, or its outlet when it has none. */
val Review.text: String get() = description ?: outletName
