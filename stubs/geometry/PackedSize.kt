// Bridge: Compose's Size (`geometry.PackedSize`; its packed value and isEmpty on a packed value are
// in stubs/app/dispatch/TaggedLambdaCalls.kt).
package geometry

typealias PackedSize = androidx.compose.ui.geometry.Size
