// Stand-in: an R8-renamed supplier interface (`inject.ValueProvider`) whose one method is value().
package inject

interface ValueProvider {
    fun value(): Any?
}
