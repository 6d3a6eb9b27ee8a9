// Stand-in: an R8-renamed supplier of a flag value (`flags.FlagSupplier`).
package flags

interface FlagSupplier {
    fun get(): Any?
}
