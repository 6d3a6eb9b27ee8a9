// Bridge: the obfuscated library members dispatch/DispatchLambda.kt calls, each the real member it
// stands for (doc comment). Members internal to a library are called as such; private ones, and the
// base implementation NavigatorState.pop, are reached by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package dispatch

import reflection.privateCall
import reflection.privateField
import androidx.compose.foundation.lazy.grid.LazyGridScrollPosition
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawModifierNode
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.media3.common.Player
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.compose.DialogNavigator
import androidx.work.impl.WorkDatabase
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor

// A block R8 named B1.m, run on the WorkManager database
/** invoke as the one-argument function it is */
internal operator fun B1.m.invoke(database: WorkDatabase): Any? = (this as (Any?) -> Any?).invoke(database)

// Compose UI drawing, focus and semantics
/** CacheDrawModifierNodeImpl.block (the implementing class is private) */
internal val CacheDrawModifierNode.F0: (CacheDrawScope) -> DrawResult get() = privateCall(javaClass, "getBlock")
/** FocusTargetNode.fetchFocusProperties */
internal fun FocusTargetNode.J0() = fetchFocusProperties()
/** LayoutNode.nodes */
internal val LayoutNode.M0: NodeChain get() = nodes
/** NodeChain.head */
internal val NodeChain.f: Modifier.Node get() = head
/** NodeChain.tail */
internal val NodeChain.e: Modifier.Node get() = tail
/** Modifier.Node.kindSet */
internal val Modifier.Node.Y: Int get() = kindSet
/** Modifier.Node.aggregateChildKindSet */
internal val Modifier.Node.Z: Int get() = aggregateChildKindSet
/** Modifier.Node.parent */
internal val Modifier.Node.u0: Modifier.Node? get() = parent
/** Modifier.Node.child */
internal val Modifier.Node.v0: Modifier.Node? get() = child
/** Modifier.Node.isAttached */
internal val Modifier.Node.C0_3: Boolean get() = isAttached
/** DelegatingNode.delegate */
internal val DelegatingNode.E0: Modifier.Node? get() = delegate
/** SemanticsModifierNode.shouldClearDescendantSemantics */
internal fun SemanticsModifierNode.G(): Boolean = shouldClearDescendantSemantics
/** SemanticsModifierNode.shouldMergeDescendantSemantics */
internal fun SemanticsModifierNode.t0(): Boolean = shouldMergeDescendantSemantics
/** SemanticsModifierNode.applySemantics */
internal fun SemanticsModifierNode.d0(configuration: SemanticsConfiguration) = with(this) { configuration.applySemantics() }
/** SemanticsConfiguration.isMergingSemanticsOfDescendants */
internal var SemanticsConfiguration.X: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) { isMergingSemanticsOfDescendants = value }
/** SemanticsConfiguration.isClearingSemantics */
internal var SemanticsConfiguration.Y: Boolean
    get() = isClearingSemantics
    set(value) { isClearingSemantics = value }
/** MutableVector.add */
internal fun <T> MutableVector<T>.b(element: T) = add(element)

// Compose UI layout: coordinators, placement and the measure pass
/** NodeCoordinator.tail */
internal fun NodeCoordinator.T0(): Modifier.Node = tail
/** NodeCoordinator.wrappedBy (on the coordinator seen as a Placeable, its type being invisible to callers) */
internal val Placeable.D0: Placeable? get() = (this as NodeCoordinator).wrappedBy
/** NodeCoordinator.placementScope */
internal val Placeable.y0: Placeable.PlacementScope get() = (this as NodeCoordinator).placementScope
/** Placeable.measuredSize (protected; packed IntSize) */
internal val Placeable.Y: Long get() = privateCall(Placeable::class.java, "getMeasuredSize-YbymL2g")
/** Placeable.apparentToRealOffset (packed IntOffset) */
internal val Placeable.u0: Long get() = privateCall(Placeable::class.java, "getApparentToRealOffset-nOcc-ac")
/** Placeable.placeAt(position, zIndex, layer) (protected) */
internal fun Placeable.l0(position: Long, zIndex: Float, layer: GraphicsLayer) = privateCall<Unit>(
    Placeable::class.java, "placeAt-f8xVGno", Long::class.java to position, Float::class.java to zIndex, GraphicsLayer::class.java to layer,
)
/** Placeable.placeAt(position, zIndex, layerBlock) (protected) */
internal fun Placeable.q0(position: Long, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?) = privateCall<Unit>(
    Placeable::class.java, "placeAt-f8xVGno", Long::class.java to position, Float::class.java to zIndex, Function1::class.java to layerBlock,
)
/** LayoutNodeLayoutDelegate.layoutNode (private) */
internal val LayoutNodeLayoutDelegate.a: LayoutNode get() = privateField(LayoutNodeLayoutDelegate::class.java, "layoutNode")
/** LayoutNodeLayoutDelegate.outerCoordinator (seen as a Placeable) */
internal fun LayoutNodeLayoutDelegate.a(): Placeable = outerCoordinator
/** MeasurePassDelegate.placeOuterCoordinatorLayerBlock (private) */
internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.R0: ((GraphicsLayerScope) -> Unit)?
    get() = privateField(javaClass, "placeOuterCoordinatorLayerBlock")
/** MeasurePassDelegate.placeOuterCoordinatorLayer (private) */
internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.S0: GraphicsLayer? get() = privateField(javaClass, "placeOuterCoordinatorLayer")
/** MeasurePassDelegate.placeOuterCoordinatorPosition (private; packed IntOffset) */
internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.T0: Long get() = privateField(javaClass, "placeOuterCoordinatorPosition")
/** MeasurePassDelegate.placeOuterCoordinatorZIndex (private) */
internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.U0: Float get() = privateField(javaClass, "placeOuterCoordinatorZIndex")

// Compose foundation lazy grids
/** LazyGridState.scrollPosition (private) */
internal val LazyGridState.b: LazyGridScrollPosition get() = privateField(LazyGridState::class.java, "scrollPosition")
/** LazyGridScrollPosition.nearestRangeState */
internal val LazyGridScrollPosition.f get() = nearestRangeState

// Navigation
/** NavigatorState.pop, the base implementation (what a subclass's super.pop runs) */
internal fun NavigatorState.d(entry: NavBackStackEntry) {
    // saveState is always passed as false here, so this call never saves the popped entries'
    // state, unlike the library's pop, which takes saveState from its caller. findSpecial with
    // NavigatorState as the special caller binds NavigatorState's own body of pop rather than
    // dispatching virtually, so an override in the receiver's subclass is skipped, as a super.pop
    // call would skip it.
    MethodHandles.privateLookupIn(NavigatorState::class.java, MethodHandles.lookup()).findSpecial(
        NavigatorState::class.java, "pop",
        MethodType.methodType(Void.TYPE, NavBackStackEntry::class.java, Boolean::class.javaPrimitiveType), NavigatorState::class.java,
    ).invokeWithArguments(this, entry, false)
}
/** DialogNavigator.popBackStack */
internal fun DialogNavigator.e(entry: NavBackStackEntry, saveState: Boolean) = popBackStack(entry, saveState)

// media3
/** Player.pause */
internal fun Player.S() = pause()

// A one-argument function
/** invoke */
internal fun ((Any?) -> Any?).h(value: Any?) = invoke(value)

// kotlin-reflect: deserialization
/** TypeDeserializer.c (private) */
internal val TypeDeserializer.a: DeserializationContext get() = privateField(TypeDeserializer::class.java, "c")
/** DeserializationContext.components */
internal val DeserializationContext.c: DeserializationComponents get() = getComponents()
/** DeserializationContext.nameResolver */
internal val DeserializationContext.d: NameResolver get() = getNameResolver()
/** DeserializationComponents.annotationAndConstantLoader */
internal val DeserializationComponents.e get() = getAnnotationAndConstantLoader()
/** AnnotationAndConstantLoader.loadTypeAnnotations */
internal fun AnnotationAndConstantLoader<*, *>.h(proto: ProtoBuf.Type, nameResolver: NameResolver) = loadTypeAnnotations(proto, nameResolver)
/** AnnotationAndConstantLoader.loadClassAnnotations (the served loader takes the container alone) */
internal fun AnnotationAndConstantLoader<*, *>.j(container: ProtoContainer.Class, classProto: ProtoBuf.Class) = loadClassAnnotations(container)
/** DeserializedClassDescriptor.c */
internal val DeserializedClassDescriptor.B0: DeserializationContext get() = getC()
/** DeserializedClassDescriptor.thisAsProtoContainer */
internal val DeserializedClassDescriptor.L0: ProtoContainer.Class get() = `getThisAsProtoContainer$deserialization`()

// kotlin-reflect: types
/** LazyWrappedType.computation (private) */
internal val LazyWrappedType.Y: () -> Any? get() = privateField(LazyWrappedType::class.java, "computation")
/** NewCapturedTypeConstructor's lazy supertypes (private) */
internal val NewCapturedTypeConstructor.e: Lazy<*> get() = privateField(NewCapturedTypeConstructor::class.java, "_supertypes\$delegate")
/** KotlinType.refine */
internal fun KotlinType.J(refiner: KotlinTypeRefiner) = refine(refiner)
/** KotlinType.arguments */
internal fun KotlinType.n(): List<TypeProjection> = getArguments()
/** TypeProjection.projectionKind */
internal fun TypeProjection.a() = getProjectionKind()
/** TypeProjection.type */
internal fun TypeProjection.b(): KotlinType = getType()
/** TypeProjection.isStarProjection */
internal fun TypeProjection.c(): Boolean = isStarProjection()
/** KTypeImpl.type */
internal val KTypeImpl.T: KotlinType get() = type
/** KTypeProjection.STAR */
internal val KTypeProjection.Companion.c: KTypeProjection get() = KTypeProjection.STAR

// kotlin-reflect: functions
/** KFunctionImpl.container */
internal val KFunctionImpl.v0: KDeclarationContainerImpl get() = this.container
/** KFunctionImpl.signature (private) */
internal val KFunctionImpl.w0: String get() = privateField(KFunctionImpl::class.java, "signature")
/** JvmFunctionSignature.asString */
internal fun kotlin.reflect.jvm.internal.JvmFunctionSignature.d(): String = asString()
/** KDeclarationContainerImpl.constructorDescriptors */
internal fun KDeclarationContainerImpl.i() = constructorDescriptors
/** KDeclarationContainerImpl.getFunctions */
internal fun KDeclarationContainerImpl.j(name: Name) = getFunctions(name)

// kotlin-reflect: JVM built-ins
/** JvmBuiltInClassDescriptorFactory.moduleDescriptor (private) */
internal val JvmBuiltInClassDescriptorFactory.a: ModuleDescriptor
    get() = privateField(JvmBuiltInClassDescriptorFactory::class.java, "moduleDescriptor")
/** JvmBuiltInClassDescriptorFactory.computeContainingDeclaration (private) */
internal val JvmBuiltInClassDescriptorFactory.b: (ModuleDescriptor) -> DeclarationDescriptor
    get() = privateField(JvmBuiltInClassDescriptorFactory::class.java, "computeContainingDeclaration")
/** JvmBuiltInClassDescriptorFactory.CLONEABLE_NAME (the class id's short name) */
internal val JvmBuiltInClassDescriptorFactory.Companion.g: Name get() = getCLONEABLE_CLASS_ID().shortClassName
/** JvmBuiltInClassDescriptorFactory.CLONEABLE_CLASS_ID */
internal val JvmBuiltInClassDescriptorFactory.Companion.h: ClassId get() = getCLONEABLE_CLASS_ID()
/** ModuleDescriptor.builtIns */
internal val ModuleDescriptor.Z: KotlinBuiltIns get() = getBuiltIns()
/** KotlinBuiltIns.anyType */
internal fun KotlinBuiltIns.e() = getAnyType()
/** ClassDescriptorImpl.initialize */
internal fun ClassDescriptorImpl.n(scope: MemberScope, constructors: Set<ClassConstructorDescriptor>, primary: ClassConstructorDescriptor?) =
    initialize(scope, constructors, primary)
/** ClassDescriptor.defaultType */
internal fun ClassDescriptor.q() = getDefaultType()
/** JvmBuiltIns.builtInsModule */
internal fun JvmBuiltIns.k() = getBuiltInsModule()
/** JvmBuiltInsCustomizer.settings (private) */
internal fun JvmBuiltInsCustomizer.g(): JvmBuiltIns.Settings = privateCall(JvmBuiltInsCustomizer::class.java, "getSettings")
/** JvmBuiltIns.Settings.ownerModuleDescriptor */
internal val JvmBuiltIns.Settings.a: ModuleDescriptor get() = getOwnerModuleDescriptor()

// kotlin-reflect: Java class resolution
/** LazyJavaClassDescriptor.outerContext (private) */
internal val LazyJavaClassDescriptor.z0: LazyJavaResolverContext get() = privateField(LazyJavaClassDescriptor::class.java, "outerContext")
/** LazyJavaClassDescriptor.containingDeclaration */
internal fun LazyJavaClassDescriptor.l_3(): DeclarationDescriptor = getContainingDeclaration()
/** LazyJavaClassDescriptor.jClass */
internal val LazyJavaClassDescriptor.x0 get() = getJClass()
/** LazyJavaResolverContext.components */
internal val LazyJavaResolverContext.X: JavaResolverComponents get() = getComponents()
/** LazyJavaResolverContext.typeParameterResolver */
internal val LazyJavaResolverContext.Y get() = getTypeParameterResolver()
/** LazyJavaResolverContext.delegateForDefaultTypeQualifiers */
internal val LazyJavaResolverContext.Z: Lazy<*> get() = `getDelegateForDefaultTypeQualifiers$descriptors_jvm`()
/** JavaResolverComponents.storageManager */
internal val JavaResolverComponents.a get() = getStorageManager()
/** JavaResolverComponents.finder */
internal val JavaResolverComponents.b get() = getFinder()
/** JavaResolverComponents.kotlinClassFinder */
internal val JavaResolverComponents.c get() = getKotlinClassFinder()
/** JavaResolverComponents.deserializedDescriptorResolver */
internal val JavaResolverComponents.d get() = getDeserializedDescriptorResolver()
/** JavaResolverComponents.signaturePropagator */
internal val JavaResolverComponents.e get() = getSignaturePropagator()
/** JavaResolverComponents.errorReporter */
internal val JavaResolverComponents.f get() = getErrorReporter()
/** JavaResolverComponents.javaPropertyInitializerEvaluator */
internal val JavaResolverComponents.h get() = getJavaPropertyInitializerEvaluator()
/** JavaResolverComponents.samConversionResolver (private) */
internal val JavaResolverComponents.i_2: Any get() = privateField(JavaResolverComponents::class.java, "samConversionResolver")
/** JavaResolverComponents.sourceElementFactory */
internal val JavaResolverComponents.j get() = getSourceElementFactory()
/** JavaResolverComponents.moduleClassResolver */
internal val JavaResolverComponents.k get() = getModuleClassResolver()
/** JavaResolverComponents.packagePartProvider */
internal val JavaResolverComponents.l get() = getPackagePartProvider()
/** JavaResolverComponents.supertypeLoopChecker */
internal val JavaResolverComponents.m_2 get() = getSupertypeLoopChecker()
/** JavaResolverComponents.lookupTracker */
internal val JavaResolverComponents.n get() = getLookupTracker()
/** JavaResolverComponents.module */
internal val JavaResolverComponents.o get() = getModule()
/** JavaResolverComponents.reflectionTypes */
internal val JavaResolverComponents.p get() = getReflectionTypes()
/** JavaResolverComponents.annotationTypeQualifierResolver */
internal val JavaResolverComponents.q get() = getAnnotationTypeQualifierResolver()
/** JavaResolverComponents.signatureEnhancement */
internal val JavaResolverComponents.r get() = getSignatureEnhancement()
/** JavaResolverComponents.javaClassesTracker */
internal val JavaResolverComponents.s get() = getJavaClassesTracker()
/** JavaResolverComponents.settings */
internal val JavaResolverComponents.t get() = getSettings()
/** JavaResolverComponents.kotlinTypeChecker */
internal val JavaResolverComponents.u get() = getKotlinTypeChecker()
/** JavaResolverComponents.javaTypeEnhancementState */
internal val JavaResolverComponents.v get() = getJavaTypeEnhancementState()
/** JavaResolverComponents.javaModuleResolver */
internal val JavaResolverComponents.w get() = getJavaModuleResolver()
