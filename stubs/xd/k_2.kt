// Bridge: kotlin-reflect's ClassDescriptorImpl constructor as R8 left it
// (`xd.k_2(owner, name, modality, kind, supertypes, storage)`: modality and kind as unboxed enums,
// ordinal + 1; no source element, not external).
package xd

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType

fun k_2(owner: DeclarationDescriptor, name: Name, modality: Int, kind: Int, supertypes: Collection<KotlinType>, storage: StorageManager) =
    ClassDescriptorImpl(owner, name, Modality.entries[modality - 1], ClassKind.entries[kind - 1], supertypes, SourceElement.NO_SOURCE, false, storage)
