// Bridge: kotlin-reflect's Jsr305Settings (`jsr305.ReportSettings`); its levels as the merged
// lambda of app/dispatch names them are in stubs/app/dispatch/TaggedLambdaCalls.kt.
package jsr305

typealias ReportSettings = kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
