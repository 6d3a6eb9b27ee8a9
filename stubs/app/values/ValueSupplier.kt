// Stand-in: an unidentified (ML Kit) supplier interface TargetAdapter implements (`app.values.ValueSupplier`):
// it supplies the logging event.
package app.values


interface ValueSupplier {
    fun createConfig(): Pair<Any?, Any?>
}
