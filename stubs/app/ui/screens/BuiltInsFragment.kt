// Bridge: kotlin-reflect's private BuiltInsPackageFragmentImpl constructor in the five-argument
// form BuiltInsLoader calls (the served one adds isFallback, false for a regular load); reached
// by reflection, as Kotlin cannot call it.
package app.ui.screens

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

fun BuiltInsPackageFragmentImpl(
    fqName: FqName, storageManager: StorageManager, module: ModuleDescriptor,
    proto: ProtoBuf.PackageFragment, version: BuiltInsBinaryVersion,
): BuiltInsPackageFragmentImpl = BuiltInsPackageFragmentImpl::class.java.getDeclaredConstructor(
    FqName::class.java, StorageManager::class.java, ModuleDescriptor::class.java,
    ProtoBuf.PackageFragment::class.java, BuiltInsBinaryVersion::class.java, Boolean::class.javaPrimitiveType,
).apply { isAccessible = true }.newInstance(fqName, storageManager, module, proto, version, false)
