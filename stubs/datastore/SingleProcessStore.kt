// Bridge: datastore-core's FileStorage (`datastore.SingleProcessStore`), which holds the file
// producer and the one-store-per-file guard (activeFiles, activeFilesLock); the members the merged
// lambda of app/dispatch reads are in stubs/app/dispatch/TaggedLambdaCalls.kt.
package datastore

typealias SingleProcessStore = androidx.datastore.core.FileStorage<Any?>
