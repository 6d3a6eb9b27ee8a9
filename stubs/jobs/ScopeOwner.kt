// Stand-in: an error handler held by a scope (unidentified library or app type) whose
// `handleError` a merged function reference calls.
package jobs

interface ScopeOwner {
    fun handleError(throwable: Throwable?)
}
