package visibility

import androidx.compose.runtime.MutableState

/** Whether something on screen (a sheet, a dialog) is shown. */
class VisibilityState(val visible: MutableState<Boolean>)
