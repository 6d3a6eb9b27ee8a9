// Bridge: foundation's gesture Orientation under the name app.dispatch3 imports (`app.gestures.Orientation`).
package app.gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
