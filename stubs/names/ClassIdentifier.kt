// Bridge: kotlin-reflect's FqName under the name the Java copies use (`names.ClassIdentifier`).
// Java cannot see a typealias, so this holds the real FqName and answers as it does.
package names

import kotlin.reflect.jvm.internal.impl.name.FqName

class ClassIdentifier(@JvmField val fqName: FqName) {
    override fun equals(other: Any?) = other is ClassIdentifier && other.fqName == fqName
    override fun hashCode() = fqName.hashCode()
    override fun toString() = fqName.toString()
}
