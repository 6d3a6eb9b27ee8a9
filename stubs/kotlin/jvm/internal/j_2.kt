// Bridge: the obfuscated Kotlin function-reference base (`kotlin.jvm.internal.j_2` =
// kotlin.jvm.internal.FunctionReferenceImpl), constructed as (arity, flags, owner, receiver, name,
// signature); the bound receiver is the inherited `receiver` field. Needs -Xallow-kotlin-package.
package kotlin.jvm.internal

open class j_2(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    receiver: Any?,
    name: String?,
    signature: String?,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)
