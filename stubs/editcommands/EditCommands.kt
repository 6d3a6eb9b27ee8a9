// Bridges: Compose UI's text input edit command and value (`TextInputEvent` = CommitTextCommand,
// `TextInputValue` = TextFieldValue).
package editcommands

typealias TextInputEvent = androidx.compose.ui.text.input.CommitTextCommand

typealias TextInputValue = androidx.compose.ui.text.input.TextFieldValue
