// Bridge: Compose's SaveableStateHolder under the name app.dispatch3 imports (`app.saveable.SaveableStateHolder`).
package app.saveable

typealias SaveableStateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
