// Bridge: foundation's LazyListState under the name app.dispatch3 imports (`app.lazy.ListState`).
package app.lazy

typealias ListState = androidx.compose.foundation.lazy.LazyListState
