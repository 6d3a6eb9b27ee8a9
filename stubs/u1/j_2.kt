// Bridge: the obfuscated ComposeUiNode companion (`u1.j_2`): the node constructor and the setters
// of measure policy, composition locals, composite key hash and modifier that lowered layouts
// apply (stubs/androidx/compose/ui/node/ComposeUiNode.kt).
package u1

import androidx.compose.ui.node.ComposeUiNode

object j_2 {
    /** ComposeUiNode.Constructor */
    val b: () -> Any get() = ComposeUiNode.Constructor
    /** ComposeUiNode.SetMeasurePolicy */
    val g: Function2<Any, Any?, Unit> get() = cast(ComposeUiNode.SetMeasurePolicy)
    /** ComposeUiNode.SetResolvedCompositionLocals */
    val f: Function2<Any, Any?, Unit> get() = cast(ComposeUiNode.SetResolvedCompositionLocals)
    /** ComposeUiNode.SetCompositeKeyHash */
    val j: Function2<Any, Any?, Unit> get() = cast(ComposeUiNode.SetCompositeKeyHash)
    /** ComposeUiNode.SetModifier */
    val d: Function2<Any, Any?, Unit> get() = cast(ComposeUiNode.SetModifier)

    @Suppress("UNCHECKED_CAST")
    private fun cast(setter: Any): Function2<Any, Any?, Unit> = setter as Function2<Any, Any?, Unit>
}
