package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The settings screen in source form (the More tab), over its lowered form. */
@Composable
fun SettingsScreen() = SettingsScreen(0, currentComposer)
