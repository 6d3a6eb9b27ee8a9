// Bridge: kotlin-reflect's Name under the name the Java copies use (`names.SimpleName`); `of` =
// Name.identifier. Java cannot see a typealias, so this holds the real Name.
package names

import kotlin.reflect.jvm.internal.impl.name.Name

class SimpleName(@JvmField val name: Name) {
    override fun equals(other: Any?) = other is SimpleName && other.name == name
    override fun hashCode() = name.hashCode()
    override fun toString() = name.toString()

    companion object {
        @JvmStatic
        fun of(identifier: String) = SimpleName(Name.identifier(identifier))
    }
}
