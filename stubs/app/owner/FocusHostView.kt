// Stand-in: the Compose owner view (AndroidComposeView) seen through its focus owner.
package app.owner

interface FocusHostView {
    val focusOwner: Any?
}
