package shared

import app.cyvinor.FunctionKind
import app.cyvinor.KindWithArity
import names.ClassIdentifier

/**
 * An R8-merged class chosen by [kind]. Kind 20 is the companion of [FunctionKind]
 * ([FunctionKind.CACHE]): the lookup of a function kind by package and class name.
 */
class FunctionKindLookup(val kind: Int) {
    /** The kind in [packageFqName] whose name [className] starts with, such as SuspendFunction for "SuspendFunction2". */
    fun byClassNamePrefix(packageFqName: ClassIdentifier, className: String): FunctionKind? =
        FunctionKind.values().firstOrNull { it.classId == packageFqName && className.startsWith(it.simpleName) }

    /** The kind and arity of a numbered function class name ("Function2" gives Function, 2), or null. */
    fun parseClassName(className: String, packageFqName: ClassIdentifier): KindWithArity? {
        val kind = byClassNamePrefix(packageFqName, className) ?: return null
        val digits = className.substring(kind.simpleName.length)
        // Only plain decimal digits count: "Function" and "Function2a" have no arity.
        if (digits.isEmpty() || digits.any { it !in '0'..'9' }) return null
        return KindWithArity(kind, digits.toIntOrNull() ?: return null)
    }

    /** The kind of a numbered function class name, or null. */
    fun getFunctionalClassKind(className: String, packageFqName: ClassIdentifier): FunctionKind? =
        parseClassName(className, packageFqName)?.kind
}
