// Bridge: androidx.core's Consumer under the name TaskRunnable uses.
package app.functional

typealias Consumer<T> = androidx.core.util.Consumer<T>
