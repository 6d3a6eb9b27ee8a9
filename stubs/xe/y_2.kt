// Bridge: kotlinx.coroutines' CoroutineScope (`xe.y_2`).
package xe

typealias y_2 = kotlinx.coroutines.CoroutineScope
