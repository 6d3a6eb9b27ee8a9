// Stand-in: an R8-renamed flag supplier interface (`continuation.GameDetailContinuation`).
package continuation

interface GameDetailContinuation {
    fun get(): Any
}
