// Bridge: kotlin-reflect's KTypeImpl.type (the descriptor-level KotlinType behind a KType), which
// is internal to kotlin-reflect; reached through the public getter of the implementation class.
package app.ui.screens

import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.impl.types.KotlinType

val KType.type: KotlinType get() = javaClass.getMethod("getType").invoke(this) as KotlinType
