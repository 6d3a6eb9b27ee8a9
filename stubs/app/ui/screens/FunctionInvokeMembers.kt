// Bridge: the kotlin-reflect members Buttons.createFunctionClass calls by their obfuscated names
// (FunctionInvokeDescriptor.Factory.create's steps); enums in R8's unboxed form (ordinal + 1).
package app.ui.screens

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal fun FunctionClassDescriptor.M0(): ReceiverParameterDescriptor = thisAsReceiverParameter

internal val FunctionClassDescriptor.A0: List<TypeParameterDescriptor> get() = declaredTypeParameters

internal fun TypeParameterDescriptor.O(): Int = variance.ordinal + 1

internal fun Name.b(): String = asString()

/**
 * modality is the enum's ordinal plus one, so 1 gives Modality.entries[0]; 0 or any value past the
 * last entry throws IndexOutOfBoundsException instead of naming a Modality.
 */
internal fun FunctionInvokeDescriptor.z1(
    extensionReceiver: ReceiverParameterDescriptor?,
    dispatchReceiver: ReceiverParameterDescriptor?,
    contextReceivers: List<ReceiverParameterDescriptor>,
    typeParameters: List<TypeParameterDescriptor>,
    valueParameters: List<ValueParameterDescriptor>,
    returnType: KotlinType?,
    modality: Int,
    visibility: DescriptorVisibility,
) = initialize(
    extensionReceiver, dispatchReceiver, contextReceivers, typeParameters, valueParameters, returnType,
    Modality.entries[modality - 1], visibility,
)

internal var FunctionInvokeDescriptor.M0: Boolean
    get() = hasSynthesizedParameterNames()
    set(value) = setHasSynthesizedParameterNames(value)
