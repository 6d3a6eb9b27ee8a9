/*
 * Picks a Lazy implementation for each LazyThreadSafetyMode. The when covers every enum value, so
 * no else branch is needed.
 */
package app.ui2

import app.lazyinit.PublicationLazy
import app.lazyinit.SynchronizedLazy
import app.lazyinit.UnguardedLazy
import app.lazyinit.UninitializedValue

fun createStrategy(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = when (mode) {
    LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
    // These two are built empty, then given the initializer and the UninitializedValue marker as
    // currentValue.
    LazyThreadSafetyMode.PUBLICATION -> PublicationLazy().also { it.initializer = initializer; it.currentValue = UninitializedValue }
    LazyThreadSafetyMode.NONE -> UnguardedLazy().also { it.initializer = initializer; it.currentValue = UninitializedValue }
}

/**
 * This ignores LazyThreadSafetyMode and always builds the synchronized variant.
 */
fun createDirectStrategy(initializer: () -> Any?): SynchronizedLazy = SynchronizedLazy(initializer)
