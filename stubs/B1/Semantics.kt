// Bridge: Compose semantics as lowered foundation code names them: `B1.l.a(modifier,
// mergeDescendants, properties)` = Modifier.semantics, and the merged semantics-block class
// `B1.m(value, kind)`, of which kind 27 is Image's block (content description, role Image);
// SemanticsPropertyReceiver (`SemanticsConfiguration`), the sheet's SemanticsActions (`i`) and
// AccessibilityAction (`a_2`).
package B1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

object l {
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}

class m(private val value: Any?, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = value as String
        receiver.role = Role.Image
    }
}

/** SemanticsActions: `t` Dismiss, `r` Expand, `s` Collapse */
object i {
    val t get() = androidx.compose.ui.semantics.SemanticsActions.Dismiss
    val r get() = androidx.compose.ui.semantics.SemanticsActions.Expand
    val s get() = androidx.compose.ui.semantics.SemanticsActions.Collapse
}

/** AccessibilityAction(label, action); the action is a Function0 answering a Boolean */
@Suppress("UNCHECKED_CAST")
fun a_2(label: String?, action: Function<*>?) =
    androidx.compose.ui.semantics.AccessibilityAction(label, action as (() -> Boolean)?)
