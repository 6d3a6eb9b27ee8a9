// Stand-in: the stdlib's internal SafePublicationLazyImpl, UnsafeLazyImpl and UNINITIALIZED_VALUE,
// whose initializer and value the lazy factory sets after construction.
package app.lazyinit

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

object UninitializedValue

/** Concurrent first reads may all run the initializer; the first value stored is the one kept. */
class PublicationLazy : Lazy<Any?> {
    @Volatile var initializer: (() -> Any?)? = null
    @Volatile var currentValue: Any? = UninitializedValue

    override val value: Any?
        get() {
            if (currentValue !== UninitializedValue) return currentValue
            val init = initializer
            if (init != null) {
                val newValue = init()
                if (updater.compareAndSet(this, UninitializedValue, newValue)) {
                    initializer = null
                    return newValue
                }
            }
            return currentValue
        }

    override fun isInitialized() = currentValue !== UninitializedValue

    override fun toString() = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private companion object {
        val updater: AtomicReferenceFieldUpdater<PublicationLazy, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(PublicationLazy::class.java, Any::class.java, "currentValue")
    }
}

/** No guard: meant for one thread. */
class UnguardedLazy : Lazy<Any?> {
    var initializer: (() -> Any?)? = null
    var currentValue: Any? = UninitializedValue

    override val value: Any?
        get() {
            if (currentValue === UninitializedValue) {
                currentValue = initializer!!()
                initializer = null
            }
            return currentValue
        }

    override fun isInitialized() = currentValue !== UninitializedValue

    override fun toString() = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
