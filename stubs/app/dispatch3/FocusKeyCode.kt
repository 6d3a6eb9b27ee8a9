// Bridge: the direction a boxed Compose FocusDirection carries, as the
// focus bodies of app.dispatch3 read it (`event.keyCode`): the FocusDirection itself.
package app.dispatch3

import androidx.compose.ui.focus.FocusDirection

val FocusDirection.keyCode: FocusDirection get() = this
