// Bridge: WorkManager's ConstraintListener under the name TaskRunnable uses.
package app.constraints

typealias ConstraintController = androidx.work.impl.constraints.ConstraintListener<Any?>
