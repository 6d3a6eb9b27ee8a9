// Bridge: kotlin-reflect's LookupTracker (`Cd.a_2`).
package Cd

typealias a_2 = kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
