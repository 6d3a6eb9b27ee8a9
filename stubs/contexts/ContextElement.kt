// Bridge: the element that a merged library lambda labels "Global: <element>"
// (`contexts.ContextElement`). The library type is not identified; the lambda only prints it, so
// any value stands.
package contexts

typealias ContextElement = Any
