package app.messages

/** A short message for the user: a text, or the string resource [textRes] when [text] is null. */
data class UiMessage(val text: String?, val type: Int, val textRes: Int)
