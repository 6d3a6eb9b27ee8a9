// Stand-in: an R8-renamed library callback interface (`search.SearchContinuation`).
package search

interface SearchContinuation {
    fun flush()

    fun onPageFinished()
}
