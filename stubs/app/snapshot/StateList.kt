// Bridge: the Compose SnapshotStateList of back-stack entries (DialogHost's dialogs list) under the
// name app.dispatch3 imports (`app.snapshot.StateList`).
package app.snapshot

typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>
