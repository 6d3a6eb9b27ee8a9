package app.ui.util

import androidx.compose.runtime.Stable

/** Holds [value] as a stable argument of a composable, such as a lambda it must not compare. */
@Stable
class StableHolder<T>(val value: T)
