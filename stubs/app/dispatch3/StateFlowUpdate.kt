// Bridge: kotlinx.coroutines' StateFlowImpl.updateState(expected, new) as the merged classes of
// app.dispatch3 call it: with no expected value it sets the flow's value, otherwise it is a
// compare-and-set.
package app.dispatch3

import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, new: Any?): Boolean =
    if (expected == null) {
        value = new as T
        true
    } else {
        compareAndSet(expected as T, new as T)
    }
