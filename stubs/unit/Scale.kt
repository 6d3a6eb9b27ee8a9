// Bridge: Compose's Density (`unit.Scale`); its dp-to-pixels (`toPixels`) is in
// stubs/app/dispatch/TaggedLambdaCalls.kt.
package unit

typealias Scale = androidx.compose.ui.unit.Density
