// Bridge: kotlin-reflect's StandardNames package names (`builtins.BuiltinPackages`): kotlin,
// kotlin.coroutines and kotlin.reflect.
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import names.ClassIdentifier

object BuiltinPackages {
    @JvmField
    val functionsPackage = ClassIdentifier(StandardNames.BUILT_INS_PACKAGE_FQ_NAME)

    @JvmField
    val coroutinesPackage = ClassIdentifier(StandardNames.COROUTINES_PACKAGE_FQ_NAME)

    @JvmField
    val reflectPackage = ClassIdentifier(StandardNames.KOTLIN_REFLECT_FQ_NAME)
}
