/*
 * Runs one of many small no-argument bodies, chosen by kind, over two captured values, and returns
 * that body's result as Any?. Each branch casts methodIndex and legacyIndex to the types it
 * expects, so a kind paired with the wrong values fails with ClassCastException only when invoke
 * runs. The branches cover text-magnifier placement, snapping an anchored drag, launching
 * coroutines for drawer and sheet state, forwarding a captured argument to a callback, WorkManager
 * constraint cleanup and Kotlin reflection lookups. All three fields are @JvmField vals, so an
 * instance keeps no mutable state between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import android.content.Context
import android.net.ConnectivityManager
import androidx.collection.ScatterSet
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.navigation.NavController
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.NetworkRequestConstraintController
import androidx.work.impl.constraints.controllers.BaseConstraintController
import app.action.ScreenAction
import app.article.Article
import app.countries.Country
import app.dispatch2.TaskRunnable
import app.dispatch3.PurchaseAction
import app.event.EventClick
import app.event.GameVideoClick
import app.launch.ViewModelLauncher
import app.platform.PlatformChange
import app.screen.ActionCoroutine
import app.screen.ScreenViewModel
import app.search.SearchChange
import app.store.NestedMaps
import cz.bramenex.switchbuddy.library.analytics.model.UserProperty
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bodies of many small no-argument lambdas; [kind] selects the body,
 * [methodIndex] and [legacyIndex] are the two captured values it works on.
 */
class LambdaDispatcher(
    @JvmField val methodIndex: Any?,
    @JvmField val kind: Int,
    @JvmField val legacyIndex: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes kind to 16, so invoke passes article to handler once per call and returns Unit
     * whatever the handler returns.
     */
    constructor(handler: Function1<Article, Unit>, article: Article) : this(handler, 16, article)

    /**
     * Any kind not matched below, including 29 and negative values, falls through to the
     * last branch.
     */
    override fun invoke(): Any? = when (kind) {
        // Kind 0 returns the magnifier center as an Offset. If any lookup on the way yields null,
        // empty text or a handle of -1, the initial unspecified value is returned.
        0 -> {
            val magnifierSize = ((legacyIndex as MutableState<Any?>).value as IntSize).a
            val manager = methodIndex as B0.V_2
            val dragPosition = manager.g()
            // Packed (NaN, NaN): unspecified unless a position on the handle's line is found
            var center = 9205357640488583168L
            if (dragPosition != null) {
                val state = manager.d
                val text = if (state != null) state.a.a else null
                if (text != null && text.T.length != 0) {
                    val handle = manager.o.value as Enum<*>?
                    val handleKind = if (handle == null) -1 else B0.Y_2.`$SwitchMap$x0$B_2`[handle.ordinal]
                    if (handleKind != -1) {
                        // Mapped values 1 and 2 take the high 32 bits of j().b and 3 takes the low
                        // 32 bits; any other value throws. For example, 0x0000000500000009 gives 5
                        // in the first case and 9 in the second.
                        val packedOffset = if (handleKind != 1 && handleKind != 2) {
                            if (handleKind != 3) {
                                throw Ce.y_2(0)
                            }
                            manager.j().b and 0xffffffffL
                        } else {
                            manager.j().b shr 32
                        }
                        val rawOffset = packedOffset.toInt()
                        val layoutState = manager.d
                        if (layoutState != null) {
                            val layoutResult = layoutState.d()
                            if (layoutResult != null) {
                                val textState = manager.d
                                if (textState != null) {
                                    val currentText = textState.a.a
                                    if (currentText != null) {
                                        // Clamping keeps the line lookup in range, so 12 on a
                                        // 10-character text becomes 10 and -3 becomes 0.
                                        val textOffset = manager.b.b(rawOffset).coerceIn(0, currentText.T.length)
                                        val dragX = Offset.d(layoutResult.d(dragPosition.a))
                                        val textLayout = layoutResult.a
                                        val line = textLayout.e(textOffset)
                                        val lineStart = textLayout.f(line)
                                        val lineEnd = textLayout.g(line)
                                        // The line's two bounds may come in either order, so min
                                        // and max are used. With bounds 40 and 10, a drag x of 55
                                        // becomes 40.
                                        val centerX = dragX.coerceIn(min(lineStart, lineEnd), max(lineStart, lineEnd))
                                        // Only follow the drag while it stays within half the magnifier width of the line
                                        if (IntSize.a(magnifierSize, 0L) || !(abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)) {
                                            val paragraphs = textLayout.b
                                            val lineTop = paragraphs.d(line)
                                            // The vertical center is the midpoint of the two
                                            // paragraph values for the line: 20 and 60 give 40.
                                            center = hd.a_2.a(centerX, (paragraphs.b(line) - lineTop) / 2 + lineTop)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Offset(center)
        }

        // Kind 1 looks up target in the anchors from f(). A NaN position means target has no
        // anchor, and then only j(target) runs. Kind 13 is identical but reads anchors from g().
        1 -> {
            val state = methodIndex as AnchoredDraggableState<Any?>
            val owner = state.o as AnchoredDragScope
            val anchors = state.f()
            val target = legacyIndex
            val position = anchors.c(target)
            if (!position.isNaN()) {
                val anchoredState = owner.a
                // g must be set to the position before h is reset and k(null) is called; the
                // target is recorded last in both cases.
                anchoredState.g.i(position)
                anchoredState.h.i(0.0f)
                state.k(null)
            }
            state.j(target)
            Unit
        }

        2 -> {
            val drawerState = methodIndex as DrawerState
            // The coroutine is launched only when the c callback accepts Closed. The branch
            // returns true either way, and kind 8 follows the same pattern with PartiallyExpanded.
            if (drawerState.a.c.invoke(DrawerValue.Closed) as Boolean) {
                (legacyIndex as CoroutineScope).launch(block = C0.Q_2(drawerState, null) as suspend CoroutineScope.() -> Unit)
            }
            true
        }

        3 -> {
            val context = methodIndex as Context
            // Kind 3 returns whatever Z6.M4_2.b gives for the context and the delegate's a.
            Z6.M4_2.b(context, (legacyIndex as PreferenceDataStoreSingletonDelegate).a)
        }

        4 -> {
            val viewModel = methodIndex as ScreenViewModel
            val action = legacyIndex as ScreenAction
            // Kind 4 only starts the action coroutine for the view model and does not wait for it.
            ViewModelLauncher.launch(viewModel, ActionCoroutine(viewModel, action, null))
            Unit
        }

        // Kind 5 resolves the annotation's a through the module descriptor's Z and returns the q()
        // of that result.
        5 -> (((methodIndex as LazyJavaResolverContext).X as JavaResolverComponents).o as ModuleDescriptor).Z.i((legacyIndex as JavaAnnotationDescriptor).a).q()

        6 -> {
            // Kind 6 gets or creates the inner map. The new map is stored before it is returned,
            // so a repeated key yields the same instance.
            val maps = (methodIndex as NestedMaps).maps
            val key = legacyIndex as String
            var map = maps[key]
            if (map == null) {
                map = LinkedHashMap()
                maps[key] = map
            }
            map
        }

        // Kind 7 only builds a log line from the property's toString and the value; nothing is set
        // here.
        7 -> "setUserProperty: " + (methodIndex as UserProperty) + " = " + (legacyIndex as String)

        8 -> {
            val sheetState = methodIndex as SheetState
            if (sheetState.c.c.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                (legacyIndex as CoroutineScope).launch(block = G0.S0_2(sheetState, null) as suspend CoroutineScope.() -> Unit)
            }
            true
        }

        9 -> {
            val queue = legacyIndex as Any
            val current = queue.a
            val item = methodIndex as SnackbarData
            // When item equals current, nothing is done and Unit is returned.
            if (item != current) {
                val pending = queue.b
                Tc.v_2.u(G0.j2_2(item, 1), pending)
                queue.c?.c()
            }
            Unit
        }

        10 -> {
            // Kinds 10 and 11 differ only in where the annotations come from. Both read u0's value
            // each call, and the Lazy computes it just once.
            val annotations = (legacyIndex as Annotated).annotations
            val context = methodIndex as LazyJavaResolverContext
            val components = context.X as JavaResolverComponents
            val lazyValue = (context.u0 as Lazy<*>).value as JavaTypeQualifiersByElementType
            (components.q as AnnotationTypeQualifierResolver).b(lazyValue, annotations)
        }

        11 -> {
            val context = methodIndex as LazyJavaResolverContext
            val annotations = legacyIndex as Annotations
            val components = context.X as JavaResolverComponents
            val lazyValue = (context.u0 as Lazy<*>).value as JavaTypeQualifiersByElementType
            (components.q as AnnotationTypeQualifierResolver).b(lazyValue, annotations)
        }

        // Each call creates a new fragment, so callers that need one fragment per package must
        // cache it.
        12 -> LazyJavaPackageFragment((methodIndex as LazyJavaPackageFragmentProvider).a, legacyIndex as JavaPackage)

        13 -> {
            val state = methodIndex as AnchoredDraggableState<Any?>
            val owner = state.o as AnchoredDragScope
            val anchors = state.g()
            val target = legacyIndex
            val position = anchors.c(target)
            if (!position.isNaN()) {
                val anchoredState = owner.a
                anchoredState.g.i(position)
                anchoredState.h.i(0.0f)
                state.k(null)
            }
            state.j(target)
            Unit
        }

        14 -> {
            ((methodIndex as LazyJavaResolverContext).X as JavaResolverComponents).b as ReflectJavaClassFinder
            (legacyIndex as LazyJavaPackageScope).o.u0
            // The class finder knows no class names for this package
            null
        }

        // Kind 15 walks the set's metadata Longs, each holding eight one-byte slots. Every
        // occupied element is passed to the composition's x.
        15 -> {
            val set = methodIndex as ScatterSet<Any?>
            val elements = set.b
            val metadata = set.a
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slots = metadata[i]
                    // Skip metadata groups without any occupied slot
                    if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        // A group before lastIndex gets 8 slots. With lastIndex 2, i = 0 gives
                        // (-2).inv() = 1, ushr 31 = 0, so 8; i = 2 gives (-1) ushr 31 = 1, so 7,
                        // and the loop then stops.
                        val count = 8 - (i - lastIndex).inv().ushr(31)
                        for (j in 0 until count) {
                            // Only a low byte below 128 counts as occupied. The element index is i
                            // * 8 + j, so group 1 slot 3 reads elements[11].
                            if ((slots and 0xffL) < 128L) {
                                val element = elements[(i shl 3) + j]
                                (legacyIndex as ControlledComposition).x(element)
                            }
                            // Shifting by 8 brings the next slot's byte into the low position.
                            slots = slots shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            Unit
        }

        // Kinds 16, 18, 20 and 24 forward the captured value to the callback and always return
        // Unit.
        16 -> {
            (methodIndex as Function1<Article, Any?>).invoke(legacyIndex as Article)
            Unit
        }

        17 -> {
            (methodIndex as Function1<String, Any?>).invoke("")
            (legacyIndex as FocusManager).b()
            // The callback runs before the focus manager's b().
            Unit
        }

        18 -> {
            (methodIndex as Function1<Country, Any?>).invoke(legacyIndex as Country)
            Unit
        }

        19 -> {
            val f = methodIndex as MutableIntState
            // Kind 19 cycles the index: value 2 with 3 elements gives 0. An empty array makes the
            // modulo throw ArithmeticException.
            f.i((f.g() + 1) % (legacyIndex as Array<*>).size)
            Unit
        }

        20 -> {
            (methodIndex as Function1<SearchChange, Any?>).invoke(legacyIndex as SearchChange)
            Unit
        }

        21 -> {
            val controller = methodIndex as NavController
            // q() runs before h() is read, so the destination seen is the one after q().
            controller.q()
            val destination = controller.h()
            // Nothing is forwarded when there is no destination or its w0 is null. An id that
            // names no SearchChange constant makes valueOf throw IllegalArgumentException.
            if (destination != null) {
                val id = destination.w0
                if (id != null) {
                    (legacyIndex as PurchaseAction).invoke(SearchChange.valueOf(id))
                }
            }
            Unit
        }

        22 -> {
            // The log line is written before the callback is unregistered, so it appears even if
            // unregistering throws.
            O4.v_2.d().a(T4.l.a, "NetworkRequestConstraintController unregister callback")
            (methodIndex as NetworkRequestConstraintController).a.unregisterNetworkCallback(legacyIndex as ConnectivityManager.NetworkCallback)
            Unit
        }

        23 -> {
            val tracker = (methodIndex as BaseConstraintController<Any?>).a
            val listener = legacyIndex as ConstraintListener<Any?>
            // Removal and the emptiness check share tracker.c's lock, so f() runs only when this
            // call removed the listener and left the set empty. A listener that is absent changes
            // nothing.
            synchronized(tracker.c) {
                if ((tracker.e as LinkedHashSet<ConstraintListener<Any?>>).remove(listener) && (tracker.e as LinkedHashSet<ConstraintListener<Any?>>).isEmpty()) {
                    tracker.f()
                }
            }
            Unit
        }

        24 -> {
            (methodIndex as Function1<PlatformChange, Any?>).invoke(legacyIndex as PlatformChange)
            Unit
        }

        25 -> {
            val scope = methodIndex as CoroutineScope
            // Kind 25 launches the wrapped suspend block in the captured scope and returns without
            // waiting.
            scope.launch(block = X2.e_2(legacyIndex as suspend () -> Unit, null) as suspend CoroutineScope.() -> Unit)
            Unit
        }

        // Kinds 26 and 27 run the same body; kind 28 passes a GameVideoClick instead.
        26 -> {
            (methodIndex as PurchaseAction).invoke(legacyIndex as EventClick)
            Unit
        }

        27 -> {
            (methodIndex as PurchaseAction).invoke(legacyIndex as EventClick)
            Unit
        }

        28 -> {
            (methodIndex as PurchaseAction).invoke(legacyIndex as GameVideoClick)
            Unit
        }

        else -> {
            // The fallback hands the database a TaskRunnable of kind 29 carrying the UUID. Only
            // after that does it call P4.i.b with the manager's b, c and e.
            val workManager = methodIndex as WorkManagerImpl
            val database: WorkDatabase = workManager.c
            database.o(TaskRunnable(workManager, 29, legacyIndex as UUID))
            P4.i.b(workManager.b, workManager.c, workManager.e)
            Unit
        }
    }
}
