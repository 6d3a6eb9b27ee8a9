// Bridge: the obfuscated owner a back callback is bound to (`e.l`), a LifecycleOwner.
package e

typealias l = androidx.lifecycle.LifecycleOwner
