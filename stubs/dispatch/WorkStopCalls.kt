// Bridge: the obfuscated members dispatch/DispatchRunnable.kt calls on WorkManager's types: a
// StartStopToken's id (`a`), a WorkGenerationalId's workSpecId (`a`) and Logger.debug (`a`).
package dispatch

import androidx.work.Logger
import androidx.work.impl.StartStopToken
import androidx.work.impl.model.WorkGenerationalId

val StartStopToken.a: WorkGenerationalId get() = id
val WorkGenerationalId.a: String get() = workSpecId
fun Logger.a(tag: String, message: String) = debug(tag, message)
