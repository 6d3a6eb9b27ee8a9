// Bridges: kotlin-reflect's ClassId (`ClassId`, topLevel) and Name.identifier
// (`names.Identifier.of`; the name's text is in stubs/app/dispatch/TaggedLambdaCalls.kt).
package names

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

object Identifier {
    fun of(identifier: String): Name = Name.identifier(identifier)
}
