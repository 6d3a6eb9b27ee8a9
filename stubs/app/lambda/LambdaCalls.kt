// Bridge: the obfuscated library members that the merged lambdas of app/lambda call without
// importing them, as extensions in its package, each named for the member it stands for.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize

// Text field magnifier (TextFieldSelectionManager and its state; the library keeps these types internal)
internal typealias FieldState = LegacyTextFieldState
internal typealias FieldLayout = TextLayoutResultProxy
internal typealias FieldText = TextDelegate
/** IntSize.packedValue */
internal val IntSize.a: Long get() = packedValue
/** IntSize equals of two packed values */
internal fun IntSize.Companion.a(x: Long, y: Long): Boolean = x == y
/** currentDragPosition */
internal fun TextFieldSelectionManager.g(): Offset? = currentDragPosition
/** Offset(packedValue), boxing */
internal operator fun Offset.Companion.invoke(packed: Long): Offset = Offset(packed)
/** Offset.x of a packed value */
internal fun Offset.Companion.d(packed: Long): Float = Offset(packed).x
/** Offset.packedValue */
internal val Offset.a: Long get() = packedValue
/** state */
internal val TextFieldSelectionManager.d: FieldState? get() = state
/** LegacyTextFieldState.textDelegate */
internal val FieldState.a: FieldText get() = textDelegate
/** TextDelegate.text */
internal val FieldText.a: AnnotatedString get() = this.text
/** AnnotatedString.text */
internal val AnnotatedString.T: String get() = text
/** draggingHandle, as a state */
internal val TextFieldSelectionManager.o: State<Enum<*>?>
    get() = object : State<Enum<*>?> {
        // Each read of this property builds a new read-only State whose value forwards to
        // draggingHandle, unlike the library's draggingHandle, which is backed by a single
        // MutableState that this wrapper neither exposes nor lets callers write.
        override val value: Enum<*>? get() = draggingHandle
    }
/** value */
internal fun TextFieldSelectionManager.j(): TextFieldValue = value
/** TextFieldValue.selection's packed start and end */
internal val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)
/** offsetMapping */
internal val TextFieldSelectionManager.b: OffsetMapping get() = offsetMapping
/** OffsetMapping.originalToTransformed */
internal fun OffsetMapping.b(offset: Int): Int = originalToTransformed(offset)
/** LegacyTextFieldState.layoutResult */
internal fun FieldState.d(): FieldLayout? = layoutResult
/** TextLayoutResultProxy.translateDecorationToInnerCoordinates, on packed offsets */
internal fun FieldLayout.d(offset: Long): Long = translateDecorationToInnerCoordinates(Offset(offset)).packedValue
/** TextLayoutResultProxy.value */
internal val FieldLayout.a: TextLayoutResult get() = value
/** TextLayoutResult.getLineForOffset */
internal fun TextLayoutResult.e(offset: Int): Int = getLineForOffset(offset)
/** TextLayoutResult.getLineLeft */
internal fun TextLayoutResult.f(line: Int): Float = getLineLeft(line)
/** TextLayoutResult.getLineRight */
internal fun TextLayoutResult.g(line: Int): Float = getLineRight(line)
/** TextLayoutResult.multiParagraph */
internal val TextLayoutResult.b: MultiParagraph get() = multiParagraph
/** MultiParagraph.getLineTop */
internal fun MultiParagraph.d(line: Int): Float = getLineTop(line)
/** MultiParagraph.getLineBottom */
internal fun MultiParagraph.b(line: Int): Float = getLineBottom(line)

// material3's AnchoredDraggableState snapping to a value (its private members by reflection)
private typealias Anchored = androidx.compose.material3.internal.AnchoredDraggableState<Any?>
private fun Anchored.field(name: String): Any? =
    Anchored::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
private fun Anchored.call(name: String, value: Any?) {
    Anchored::class.java.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(this, value)
}
/** anchoredDragScope */
internal val Anchored.o: androidx.compose.material3.internal.AnchoredDragScope
    get() = field("anchoredDragScope") as androidx.compose.material3.internal.AnchoredDragScope
/** anchors */
internal fun Anchored.f(): androidx.compose.material3.internal.DraggableAnchors<Any?> = anchors
/** anchors */
internal fun Anchored.g(): androidx.compose.material3.internal.DraggableAnchors<Any?> = anchors
/** DraggableAnchors.positionOf */
internal fun androidx.compose.material3.internal.DraggableAnchors<Any?>.c(value: Any?): Float = positionOf(value)
/** the drag scope's state (this$0) */
internal val androidx.compose.material3.internal.AnchoredDragScope.a: Anchored
    get() = javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as Anchored
/** offset, as its state */
internal val Anchored.g: androidx.compose.runtime.MutableFloatState get() = field("offset\$delegate") as androidx.compose.runtime.MutableFloatState
/** lastVelocity, as its state */
internal val Anchored.h: androidx.compose.runtime.MutableFloatState get() = field("lastVelocity\$delegate") as androidx.compose.runtime.MutableFloatState
/** MutableFloatState.floatValue = value */
internal fun androidx.compose.runtime.MutableFloatState.i(value: Float) {
    floatValue = value
}
/** dragTarget = value */
internal fun Anchored.k(value: Any?) = call("setDragTarget", value)
/** currentValue = value */
internal fun Anchored.j(value: Any?) = call("setCurrentValue", value)

// material3's drawer and sheet states: their anchored-draggable state and its confirmValueChange
/** DrawerState.anchoredDraggableState */
internal val androidx.compose.material3.DrawerState.a: Anchored get() = anchoredDraggableState as Anchored
/** SheetState.anchoredDraggableState */
internal val androidx.compose.material3.SheetState.c: Anchored get() = anchoredDraggableState as Anchored
/** AnchoredDraggableState.confirmValueChange */
internal val Anchored.c: (Any?) -> Boolean get() = confirmValueChange

// material3's snackbar fade state (FadeInFadeOutState, private: its getters by reflection)
private fun Any.get(name: String): Any? = javaClass.getMethod(name).invoke(this)
/** FadeInFadeOutState.current */
internal val Any.a: Any? get() = get("getCurrent")
/** FadeInFadeOutState.items */
internal val Any.b: Any? get() = get("getItems")
/** FadeInFadeOutState.scope */
internal val Any.c: androidx.compose.runtime.RecomposeScope? get() = get("getScope") as androidx.compose.runtime.RecomposeScope?
/** RecomposeScope.invalidate */
internal fun androidx.compose.runtime.RecomposeScope.c() = invalidate()

// datastore-preferences' delegate: its name (private)
/** PreferenceDataStoreSingletonDelegate.name */
internal val androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate.a: String
    get() = javaClass.getDeclaredField("name").apply { isAccessible = true }.get(this) as String

// androidx.collection's ScatterSet and the composition it records writes in
/** ScatterSet.metadata */
internal val androidx.collection.ScatterSet<Any?>.a: LongArray get() = metadata
/** ScatterSet.elements */
internal val androidx.collection.ScatterSet<Any?>.b: Array<Any?> get() = elements
/** ControlledComposition.recordWriteOf */
internal fun androidx.compose.runtime.ControlledComposition.x(value: Any?) = recordWriteOf(value!!)

// MutableIntState
/** intValue */
internal fun androidx.compose.runtime.MutableIntState.g(): Int = intValue
/** intValue = value */
internal fun androidx.compose.runtime.MutableIntState.i(value: Int) {
    intValue = value
}

// Navigation and focus
/** NavController.popBackStack */
internal fun androidx.navigation.NavController.q(): Boolean = popBackStack()
/** NavController.currentDestination */
internal fun androidx.navigation.NavController.h(): androidx.navigation.NavDestination? = currentDestination
/** NavDestination.route */
internal val androidx.navigation.NavDestination.w0: String? get() = route
/** FocusManager.clearFocus */
internal fun androidx.compose.ui.focus.FocusManager.b() = clearFocus()

// kotlin-reflect's Java resolution
/** LazyJavaResolverContext.components */
internal val kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext.X
    get() = getComponents()
/** LazyJavaResolverContext.delegateForDefaultTypeQualifiers */
internal val kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext.u0
    get() = `getDelegateForDefaultTypeQualifiers$descriptors_jvm`()
/** JavaResolverComponents.module */
internal val kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents.o get() = getModule()
/** JavaResolverComponents.annotationTypeQualifierResolver */
internal val kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents.q get() = getAnnotationTypeQualifierResolver()
/** JavaResolverComponents.finder */
internal val kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents.b get() = getFinder()
/** ModuleDescriptor.builtIns */
internal val kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor.Z get() = getBuiltIns()
/** KotlinBuiltIns.getBuiltInClassByFqName */
internal fun kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.i(fqName: kotlin.reflect.jvm.internal.impl.name.FqName) =
    getBuiltInClassByFqName(fqName)
/** ClassDescriptor.defaultType */
internal fun kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor.q() = getDefaultType()
/** JavaAnnotationDescriptor.fqName */
internal val kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor.a get() = getFqName()
/** AnnotationTypeQualifierResolver.extractAndMergeDefaultQualifiers */
internal fun kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver.b(
    qualifiers: kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType?,
    annotations: kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations,
) = extractAndMergeDefaultQualifiers(qualifiers, annotations)
/** LazyJavaPackageFragmentProvider's resolver context (private) */
internal val kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider.a
    get() = javaClass.getDeclaredField("c").apply { isAccessible = true }.get(this)
        as kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
/** LazyJavaPackageScope.ownerDescriptor (protected) */
internal val kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope.o
    get() = javaClass.getDeclaredMethod("getOwnerDescriptor").apply { isAccessible = true }.invoke(this)
        as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
/** LazyJavaPackageFragment.fqName */
internal val kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment.u0 get() = getFqName()

// WorkManager's constraint tracking and cancel
/** Logger.debug */
internal fun androidx.work.Logger.a(tag: String, message: String) = debug(tag, message)
/** NetworkRequestConstraintController.connManager (private) */
internal val androidx.work.impl.constraints.NetworkRequestConstraintController.a: android.net.ConnectivityManager
    get() = javaClass.getDeclaredField("connManager").apply { isAccessible = true }.get(this) as android.net.ConnectivityManager
/** BaseConstraintController.tracker (private) */
internal val androidx.work.impl.constraints.controllers.BaseConstraintController<Any?>.a:
    androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>
    @Suppress("UNCHECKED_CAST")
    get() = androidx.work.impl.constraints.controllers.BaseConstraintController::class.java.getDeclaredField("tracker")
        .apply { isAccessible = true }.get(this) as androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>
private fun androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>.field(name: String): Any =
    androidx.work.impl.constraints.trackers.ConstraintTracker::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)!!
/** ConstraintTracker.lock (private) */
internal val androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>.c: Any get() = field("lock")
/** ConstraintTracker.listeners (private) */
internal val androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>.e: Any get() = field("listeners")
/** ConstraintTracker.stopTracking */
internal fun androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>.f() = stopTracking()
/** WorkDatabase.runInTransaction */
internal fun androidx.work.impl.WorkDatabase.o(body: Runnable) = runInTransaction(body)
/** WorkManagerImpl.configuration */
internal val androidx.work.impl.WorkManagerImpl.b get() = configuration
/** WorkManagerImpl.workDatabase */
internal val androidx.work.impl.WorkManagerImpl.c get() = workDatabase
/** WorkManagerImpl.schedulers */
internal val androidx.work.impl.WorkManagerImpl.e get() = schedulers
