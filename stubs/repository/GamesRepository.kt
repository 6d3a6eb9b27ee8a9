// Stand-in: Firebase's ComponentFactory under an R8-renamed name (`repository.GamesRepository`),
// its create renamed to initialize.
package repository

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

interface GamesRepository : ComponentFactory<Any> {
    fun initialize(componentContainer: ComponentContainer): Any

    override fun create(container: ComponentContainer): Any = initialize(container)
}
