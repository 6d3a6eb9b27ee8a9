// Bridge: WorkManagerImpl (`WorkManagerImpl`; configuration `b`, database `c` and schedulers `e` are in
// stubs/app/lambda/LambdaCalls.kt) and Schedulers.schedule (`P4.i.b`).
package P4

import androidx.work.impl.WorkManagerImpl

object i {
    fun b(configuration: androidx.work.Configuration, database: androidx.work.impl.WorkDatabase, schedulers: List<androidx.work.impl.Scheduler>) =
        androidx.work.impl.Schedulers.schedule(configuration, database, schedulers)
}
