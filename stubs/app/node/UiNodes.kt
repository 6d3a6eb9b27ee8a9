// Bridge: the ComposeUiNode companion as app.dispatch3 imports it (`app.node.UiNodes`): the node
// constructor and the setters of measure policy, composition locals, composite key hash and
// modifier (the same as `u1.j_2`).
package app.node

object UiNodes {
    /** ComposeUiNode.Constructor */
    val Constructor: () -> Any get() = u1.j_2.b
    /** ComposeUiNode.SetMeasurePolicy */
    val SetMeasurePolicy: Function2<Any, Any?, Unit> get() = u1.j_2.g
    /** ComposeUiNode.SetResolvedCompositionLocals */
    val SetCompositionLocalMap: Function2<Any, Any?, Unit> get() = u1.j_2.f
    /** ComposeUiNode.SetCompositeKeyHash */
    val SetCompositeKeyHash: Function2<Any, Any?, Unit> get() = u1.j_2.j
    /** ComposeUiNode.SetModifier */
    val SetModifier: Function2<Any, Any?, Unit> get() = u1.j_2.d
}
