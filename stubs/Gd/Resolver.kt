// Bridge: kotlin-reflect's TypeParameterResolver, JavaResolverSettings, and the
// JavaResolverComponents constructor as R8 left it in LazyJavaClassDescriptor.copy (`Gd.a_2` with 22
// components): the java resolver cache it leaves out is JavaResolverCache.EMPTY, the one copy is
// called with, and the synthetic parts provider is the constructor's default (EMPTY, on a companion
// Kotlin cannot name on this metadata-less class). Three arguments are
// seen as Any because R8 merged each pair of one-implementation interfaces into one type.
package Gd

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker
import kotlin.reflect.jvm.internal.impl.load.java.JavaModuleAnnotationsProvider
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker

/**
 * Each argument typed Any is cast to its interface only when this runs, so passing the wrong
 * object fails here with ClassCastException rather than at compile time. The synthetic parts
 * provider is looked up by reflection on every call, and a missing Companion field or getEMPTY
 * method throws instead of building the components.
 */
fun a_2(
    storageManager: StorageManager, finder: JavaClassFinder, kotlinClassFinder: KotlinClassFinder,
    deserializedDescriptorResolver: DeserializedDescriptorResolver, signaturePropagator: Any, errorReporter: Any,
    javaPropertyInitializerEvaluator: Any, samConversionResolver: SamConversionResolver, sourceElementFactory: Any,
    moduleClassResolver: ModuleClassResolver, packagePartProvider: Any, supertypeLoopChecker: SupertypeLoopChecker,
    lookupTracker: LookupTracker, module: ModuleDescriptor, reflectionTypes: ReflectionTypes,
    annotationTypeQualifierResolver: AnnotationTypeQualifierResolver, signatureEnhancement: SignatureEnhancement,
    javaClassesTracker: JavaClassesTracker, settings: JavaResolverSettings, kotlinTypeChecker: NewKotlinTypeChecker,
    javaTypeEnhancementState: JavaTypeEnhancementState, javaModuleResolver: Any,
) = JavaResolverComponents(
    storageManager, finder, kotlinClassFinder, deserializedDescriptorResolver, signaturePropagator as SignaturePropagator,
    errorReporter as ErrorReporter, JavaResolverCache.EMPTY, javaPropertyInitializerEvaluator as JavaPropertyInitializerEvaluator,
    samConversionResolver, sourceElementFactory as JavaSourceElementFactory, moduleClassResolver,
    packagePartProvider as PackagePartProvider, supertypeLoopChecker, lookupTracker, module, reflectionTypes,
    annotationTypeQualifierResolver, signatureEnhancement, javaClassesTracker, settings, kotlinTypeChecker,
    javaTypeEnhancementState, javaModuleResolver as JavaModuleAnnotationsProvider,
    SyntheticJavaPartsProvider::class.java.getField("Companion").get(null).let { it.javaClass.getMethod("getEMPTY").invoke(it) }
        as SyntheticJavaPartsProvider,
)
