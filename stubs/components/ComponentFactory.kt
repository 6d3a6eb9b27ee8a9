// Bridge: Firebase's ComponentFactory under a renamed name (`components.ComponentFactory`) whose
// create takes the container as a `holders.Configuration`.
package components

import com.google.firebase.components.ComponentContainer
import holders.Configuration

interface ComponentFactory : com.google.firebase.components.ComponentFactory<Any> {
    fun create(container: Configuration): Any

    override fun create(container: ComponentContainer): Any = create(Configuration(container))
}
