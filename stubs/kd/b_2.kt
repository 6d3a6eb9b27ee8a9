// Bridge: the obfuscated kotlin.ranges.IntProgression (`kd.b_2`); its (first, last, step) call is
// IntProgression.fromClosedRange (app/ui/screens/RangeMembers.kt).
package kd

typealias b_2 = IntProgression
