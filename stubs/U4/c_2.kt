// Bridge: WorkManager's BaseConstraintController (`U4.c_2`) and ConstraintListener (`U4.a_2`); the
// controller's tracker and the tracker's lock, listeners and stopTracking are in stubs/app/lambda/LambdaCalls.kt.
package U4

typealias c_2 = androidx.work.impl.constraints.controllers.BaseConstraintController<Any?>
typealias a_2 = androidx.work.impl.constraints.ConstraintListener<Any?>
