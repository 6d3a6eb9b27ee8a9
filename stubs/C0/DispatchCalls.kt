// Bridge: the obfuscated library members that C0/DispatchLambda.kt calls without importing them, as
// extensions in its package, each named for the member it stands for: Composer members
// of lowered Compose (ComposerImpl's own fields, private to the runtime, by reflection), material3's
// anchored drag scope, ColorScheme fields, and the foundation, navigation and paging
// internals its library kinds read.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
)
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package C0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.ComposerChangeListWriter
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.changelist.Operations
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.channels.SendChannel
import p4.w_2 as HintFlow
import s1.w_2 as NodeState

private fun Any.field(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }
/** A public method of a class private to its library, called by reflection. */
private fun Any.call(name: String, vararg args: Any?): Any? =
    javaClass.methods.first { it.name == name && it.parameterCount == args.size }.apply { isAccessible = true }.invoke(this, *args)

// Composer
/** startReusableGroup(reuseKey, dataKey) */
internal fun Composer.U(dataKey: Any?) = startReusableGroup(androidx.compose.runtime.reuseKey, dataKey)
/** groupNodeCount (ComposerImpl, private) */
internal val Composer.k: Int get() = field(ComposerImpl::class.java, "groupNodeCount").getInt(this)
/** reader */
internal val Composer.F: SlotReader get() = (this as ComposerImpl).reader
/** changeListWriter (ComposerImpl, private) */
internal val Composer.L: ComposerChangeListWriter
    get() = field(ComposerImpl::class.java, "changeListWriter").get(this) as ComposerChangeListWriter
/** invalidations (ComposerImpl, private) */
internal val Composer.r: MutableList<Any?> get() = field(ComposerImpl::class.java, "invalidations").get(this) as MutableList<Any?>
/** reusing (ComposerImpl, private) */
internal var Composer.x: Boolean
    get() = field(ComposerImpl::class.java, "reusing").getBoolean(this)
    set(value) = field(ComposerImpl::class.java, "reusing").setBoolean(this, value)
/** reusingGroup (ComposerImpl, private) */
internal var Composer.y: Int
    get() = field(ComposerImpl::class.java, "reusingGroup").getInt(this)
    set(value) = field(ComposerImpl::class.java, "reusingGroup").setInt(this, value)
/** SlotReader.currentGroup */
internal val SlotReader.g: Int get() = currentGroup
/** SlotReader.currentEnd */
internal val SlotReader.h: Int get() = currentEnd
/** SlotReader.parent */
internal val SlotReader.i: Int get() = parent
/** SlotReader.skipToGroupEnd */
internal fun SlotReader.m() = skipToGroupEnd()
/** ComposerChangeListWriter.pushSlotTableOperationPreamble(useParentSlot) (private) */
internal fun ComposerChangeListWriter.d(useParentSlot: Boolean) {
    ComposerChangeListWriter::class.java.getDeclaredMethod("pushSlotTableOperationPreamble", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, useParentSlot)
}
/** ComposerChangeListWriter.changeList (private) */
internal val ComposerChangeListWriter.b: ChangeList
    get() = field(ComposerChangeListWriter::class.java, "changeList").get(this) as ChangeList
/** ChangeList.operations (private) */
internal val ChangeList.a: Operations get() = field(ChangeList::class.java, "operations").get(this) as Operations
/** Operations.push */
internal fun Operations.h(operation: Operation) = push(operation)

// material3's anchored drag scope (AnchoredDraggableState's, internal to the library)
private typealias Anchored = androidx.compose.material3.internal.AnchoredDraggableState<Any?>
private fun Anchored.state(name: String): androidx.compose.runtime.MutableFloatState =
    field(Anchored::class.java, name).get(this) as androidx.compose.runtime.MutableFloatState
/** the drag scope's state (this$0) */
internal val androidx.compose.material3.internal.AnchoredDragScope.a: Anchored
    get() = field(javaClass, "this\$0").get(this) as Anchored
/** offset, as its state */
internal val Anchored.g: androidx.compose.runtime.MutableFloatState get() = state("offset\$delegate")
/** lastVelocity, as its state */
internal val Anchored.h: androidx.compose.runtime.MutableFloatState get() = state("lastVelocity\$delegate")
/** MutableFloatState.floatValue = value */
internal fun androidx.compose.runtime.MutableFloatState.i(value: Float) {
    floatValue = value
}

// material3 Typography fields by declaration order, ColorScheme colours as Long values
/** background */
internal val ColorScheme.n: Long get() = background.value.toLong()
/** onBackground */
internal val ColorScheme.o: Long get() = onBackground.value.toLong()
/** surfaceVariant */
internal val ColorScheme.r: Long get() = surfaceVariant.value.toLong()
/** onSurfaceVariant */
internal val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
/** NavigationBarItemColors.selectedIndicatorColor */
internal val NavigationBarItemColors.c: Long get() = selectedIndicatorColor.value.toLong()

// ui: popup layout, offsets, constraints, measure policies
/** PopupLayout.canCalculatePosition (private, its derived state) */
internal val androidx.compose.ui.window.PopupLayout.canCalculatePosition: Boolean
    get() = (field(javaClass, "canCalculatePosition\$delegate").get(this) as androidx.compose.runtime.State<Boolean>).value
/** Offset.packedValue */
internal val Offset.a: Long get() = packedValue
/** Constraints.value */
internal val Constraints.a: Long get() = value
/** Constraints(value), boxing */
internal operator fun Constraints.Companion.invoke(value: Long): Constraints = Constraints(value)
/** SubcomposeMeasureScope.subcompose */
internal fun SubcomposeMeasureScope.i0(slotId: Any?, content: Any): List<Measurable> =
    subcompose(slotId, content as @androidx.compose.runtime.Composable () -> Unit)
/** MeasurePolicy.measure */
internal fun MeasurePolicy.f(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
    with(this) { scope.measure(measurables, Constraints(constraints)) }

// foundation: drag gesture node's channel (private)
/** DragGestureNode.channel */
internal val androidx.compose.foundation.gestures.DragGestureNode.J0: SendChannel<Any>?
    get() = field(androidx.compose.foundation.gestures.DragGestureNode::class.java, "channel").get(this) as SendChannel<Any>?
/** SendChannel.trySend */
internal fun SendChannel<Any>.h(element: Any) = trySend(element)
/** ScrollScope.scrollBy */
internal fun androidx.compose.foundation.gestures.ScrollScope.a(pixels: Float): Float = scrollBy(pixels)

// navigation-compose destinations' content (internal)
/** DialogNavigator.Destination.content */
internal val androidx.navigation.compose.DialogNavigator.Destination.A0: (Any?, Composer, Int) -> Unit
    get() = this.content as (Any?, Composer, Int) -> Unit
/** ComposeNavigator.Destination.content */
internal val androidx.navigation.compose.ComposeNavigator.Destination.z0: Function4<Any?, Any?, Composer, Int, Unit>
    get() = this.content as Function4<Any?, Any?, Composer, Int, Unit>
/** invoke of a 4-argument composable content */
internal fun Function4<Any?, Any?, Composer, Int, Unit>.i(scope: Any?, entry: Any?, composer: Composer, changed: Int) =
    invoke(scope, entry, composer, changed)
/** NavBackStackEntry.destination */
internal val androidx.navigation.NavBackStackEntry.X: androidx.navigation.NavDestination get() = destination

// paging's hint flows (HintHandler.HintFlow, private: by reflection)
/** HintFlow.value */
internal var HintFlow.a: Any?
    get() = call("getValue")
    set(hint) {
        call("setValue", hint)
    }
/** HintFlow._flow */
internal val HintFlow.b: kotlinx.coroutines.flow.MutableSharedFlow<Any?>
    get() = field(javaClass, "_flow").get(this) as kotlinx.coroutines.flow.MutableSharedFlow<Any?>
/** MutableSharedFlow.tryEmit */
internal fun kotlinx.coroutines.flow.MutableSharedFlow<Any?>.g(value: Any?): Boolean = tryEmit(value)

// SubcomposeLayout's node state (private): its active state
/** NodeState.activeState */
internal val NodeState.f: MutableState<Any?> get() = field(javaClass, "activeState").get(this) as MutableState<Any?>

// Lazy layout item content: LazyLayoutItemContentFactory, its item provider and CachedItemContent
// (experimental or private to the library, seen as Any: each member checks which one it is given)
private val factoryClass get() = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory::class.java
/** LazyLayoutItemContentFactory.saveableStateHolder (private), or CachedItemContent.key */
internal val Any.a: Any?
    get() = if (factoryClass.isInstance(this)) field(factoryClass, "saveableStateHolder").get(this)
    else call("getKey")
/** LazyLayoutItemContentFactory.itemProvider */
internal val Any.b: () -> Any get() = (this as androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory).itemProvider
/** CachedItemContent.index */
internal var Any.c: Int
    get() = call("getIndex") as Int
    set(value) = field(javaClass, "index").setInt(this, value)
private val Any.provider get() = this as androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
/** LazyLayoutItemProvider.itemCount */
internal fun Any.b(): Int = provider.itemCount
/** LazyLayoutItemProvider.getKey */
internal fun Any.c(index: Int): Any = provider.getKey(index)
/** LazyLayoutItemProvider.getIndex */
internal fun Any.a(key: Any?): Int = provider.getIndex(key!!)

// Text and animation constants read through companions
/** FontWeight.Bold */
internal val androidx.compose.ui.text.font.FontWeight.Companion.w0: androidx.compose.ui.text.font.FontWeight
    get() = androidx.compose.ui.text.font.FontWeight.Bold
/** EnterTransition.None */
internal val androidx.compose.animation.EnterTransition.Companion.b: androidx.compose.animation.EnterTransition
    get() = androidx.compose.animation.EnterTransition.None
/** ExitTransition.None */
internal val androidx.compose.animation.ExitTransition.Companion.b: androidx.compose.animation.ExitTransition
    get() = androidx.compose.animation.ExitTransition.None
