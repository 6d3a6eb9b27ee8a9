/*
 * Lets this package refer to UI messages as ToastMessage.
 */
package messages

typealias ToastMessage = app.messages.UiMessage
