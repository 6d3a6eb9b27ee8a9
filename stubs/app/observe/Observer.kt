// Stand-in: an unidentified observer interface TargetAdapter implements (`app.observe.Observer`),
// notified with a Void value.
package app.observe

interface Observer {
    fun acceptVoid(value: Any?)
}
