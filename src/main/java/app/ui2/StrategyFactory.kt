package app.ui2

import app.lazyinit.LazyMode
import app.lazyinit.LazyValue
import app.lazyinit.PublicationLazy
import app.lazyinit.SynchronizedLazy
import app.lazyinit.UnguardedLazy
import app.lazyinit.UninitializedValue

fun createStrategy(mode: LazyMode, initializer: () -> Any?): LazyValue = when (mode) {
    LazyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
    // PUBLICATION and NONE get the initializer set after construction and start from
    // UninitializedValue.
    LazyMode.PUBLICATION -> PublicationLazy().also { it.initializer = initializer; it.currentValue = UninitializedValue }
    LazyMode.NONE -> UnguardedLazy().also { it.initializer = initializer; it.currentValue = UninitializedValue }
}

/**
 * This ignores LazyMode and always builds the synchronized variant.
 */
fun createDirectStrategy(initializer: () -> Any?): SynchronizedLazy = SynchronizedLazy(initializer)
