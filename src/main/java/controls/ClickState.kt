package controls

/** Whether a control takes clicks. */
class ClickState(val enabled: Boolean)
