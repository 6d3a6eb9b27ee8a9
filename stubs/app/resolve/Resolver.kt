// Stand-in: an unidentified provider interface TargetAdapter implements (`app.resolve.Resolver`):
// it creates a session.
package app.resolve

interface Resolver {
    fun createSession(): Any
}
