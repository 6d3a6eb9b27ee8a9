// Stand-in: an unidentified (ML Kit) supplier interface TargetAdapter implements (`app.values.ValueSupplier`):
// it supplies the logging event.
package app.values

import app.dispatch2.DispatchConfig

interface ValueSupplier {
    fun createConfig(): DispatchConfig
}
