// Bridge: Firebase's ComponentFactory under its obfuscated name (`a8.e_2`), whose create R8
// renamed to `e`.
package a8

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

interface e_2 : ComponentFactory<Any> {
    fun e(container: ComponentContainer): Any

    override fun create(container: ComponentContainer): Any = e(container)
}
