package app.ui3

import androidx.compose.runtime.Composable
import app.ui.actions.ActionFunction
import app.ui.screens.SearchAction

/** Runs [onResume] each time the screen resumes ([ActionFunction]). */
@Composable
fun ResumeHandler(onResume: () -> Unit) = ActionFunction(onResume)

/** A top-bar action: the icon [icon] that runs [onClick]. */
fun TopBarIconAction(icon: Int, onClick: () -> Unit): SearchAction = SearchAction(icon, onClick)

typealias BackNavigation = app.ui.screens.BackNavigation
