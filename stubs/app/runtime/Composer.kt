// Bridge: the Compose Composer under the name the lowered screens of app.dispatch3 import
// (`app.runtime.Composer`). Its lowered-code members are extensions in each calling package
// (stubs/app/dispatch3/Dispatch3Calls.kt).
package app.runtime

typealias Composer = androidx.compose.runtime.Composer
