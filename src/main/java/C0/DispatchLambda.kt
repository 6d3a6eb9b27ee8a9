/*
 * Holds two captured values and an integer selector, and runs one of thirty unrelated two-argument
 * bodies chosen by that selector. Most branches are Compose content blocks: they take a Composer
 * and a changed-flags integer, skip when the flags allow it, then emit a layout node or call
 * another composable with the captured values. Other branches update anchored-drag or scroll
 * state, feed pointer input to a velocity tracker, store paging viewport hints, compare two
 * descriptors, or run a subcompose measure pass. Each branch casts its arguments and captures to
 * fixed types, so the creator and the caller must supply exactly those types or a
 * ClassCastException is thrown. Branch 26 creates a kind-25 instance to wrap its slot content, so
 * those two branches depend on each other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package C0

import G0.L1_2
import G0.V2_2
import G0.n1_2
import Z6.LoweredButtons
import Z6.L5_2
import Z6.r6_2
import Z6.w5_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Typography
import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.window.PopupLayout
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.paging.LoadType
import androidx.paging.ViewportHint
import app.ui2.I2_2
import app.ui2.K2_2
import app.ui2.d4
import androidx.compose.foundation.layout.FillElement
import com.google.android.gms.internal.ads.HB
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/**
 * Two-argument lambda whose body is selected by [kind]; [first] and [second] are the captured values.
 */
class DispatchLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    /**
     * Builds the kind-20 scroll step. The ScrollScope goes into first and the FloatRef into
     * second, which is the reverse of this constructor's parameter order and matches the casts in
     * branch 20.
     */
    constructor(second: Ref.FloatRef, first: ScrollScope) : this(first, 20, second)

    /**
     * The casts to function types, State<Float>, MutableState<Any?> and Array<Any?> cannot be
     * checked at runtime, so a wrong generic type fails only later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These three values are read once before the switch. rowScope is the receiver passed to
        // row content in branches 2 and 4, modifier is the starting modifier chain, and emptySlot
        // marks a remember slot that has not been written yet.
        val rowScope = q0.o0.a
        val modifier = V0.m.T
        val emptySlot = J0.l.a
        // Each kind is fixed when the instance is created, so one instance always runs the same
        // branch. Any kind outside 0..28 falls through to the measure branch at the end.
        when (kind) {
            0 -> {
                // Anchored-drag step: p1 is the new value and p2 the velocity. Both go to the drag
                // scope's a, and the value is also stored in the shared FloatRef so the caller can
                // read the last value after the drag ends.
                val floatValue = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                val animation = (first as AnchoredDragScope).a
                animation.g.i(floatValue)
                animation.h.i(velocity)
                (second as Ref.FloatRef).element = floatValue
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                // Skipping needs both the masked flags to equal 2 and composer.skipping to be
                // true. With mask 11, bit 3 must also be clear: p2=2 gives 2 and may skip, while
                // p2=10 gives 10 and always runs the body.
                if (((p2 as Number).toInt() and 11) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                (first as (Any?, Any?, Any?) -> Any?).invoke((second as Q0_2).b, composer, 0)
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                // Mask 3 looks only at the two lowest bits. For example, p2=6 gives 2 and may
                // skip, while p2=7 gives 3 and always recomposes.
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The base modifier is first wrapped by c_2.a with the two G0.l values, and the
                // captured PaddingValues are then applied on top through a_2.i.
                val rowModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.c_2.a(modifier, G0.l.c, G0.l.d),
                    first as PaddingValues
                )
                // The measure policy is obtained through the composer with flags 54, so it can be
                // reused across recompositions instead of being rebuilt each time.
                val measurePolicy = q0.l0_2.b(q0.n_2.e, V0.b_2.A0, composer, 54)
                // The compound key hash and the composition local map must be read before the node
                // is started, because both describe the position of the parent group.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = V0.a_2.d(composer, rowModifier)
                val nodeFactory = u1.j_2.b
                // Create the layout node when inserting, otherwise reuse the existing one
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The measure policy, local map and modifier are written to the node through
                // J0.d_2.V. The key-hash setter runs only when the node is new or the remembered
                // hash differs, so an unchanged recomposition does not rewrite it.
                J0.d_2.V(composer, u1.j_2.g, measurePolicy)
                J0.d_2.V(composer, u1.j_2.f, localMap)
                val setCompositeKeyHash = u1.j_2.j
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    HB.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                J0.d_2.V(composer, u1.j_2.d, materialized)
                (second as R0.a_2).invoke(rowScope, composer, 6)
                // This must pair with startReusableNode above. An early return between them would
                // leave the node open.
                composer.endNode()
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The captured content is rendered through V2_2.a with the Typography's bodyLarge
                // style.
                V2_2.a((first as Typography).bodyLarge, second as R0.a_2, composer, 0)
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The row modifier starts from a fill element, then applies the captured
                // WindowInsets through B0.d0_2 with 16. It then passes through c_2.a with NaN and
                // n1_2.a, and finally through B1.l.a with false and v0.a_2.T.
                val fill: FillElement = androidx.compose.foundation.layout.c_2.a
                val alignmentLine = q0.y0_2.a
                val insets = first as WindowInsets
                val rowModifier = B1.l.a(
                    androidx.compose.foundation.layout.c_2.a(V0.a_2.b(fill, B0.d0_2(insets, 16)), Float.NaN, n1_2.a),
                    false,
                    v0.a_2.T
                )
                val arrangement = q0.n_2.a
                // Unlike branch 2, the arrangement here comes from q0.n_2.g applied to n1_2.b. The
                // node emission steps that follow are the same as in branch 2.
                val measurePolicy = q0.l0_2.b(q0.n_2.g(n1_2.b), V0.b_2.A0, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = V0.a_2.d(composer, rowModifier)
                val nodeFactory = u1.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                J0.d_2.V(composer, u1.j_2.g, measurePolicy)
                J0.d_2.V(composer, u1.j_2.f, localMap)
                val setCompositeKeyHash = u1.j_2.j
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    HB.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                J0.d_2.V(composer, u1.j_2.d, materialized)
                (second as R0.a_2).invoke(rowScope, composer, 6)
                composer.endNode()
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The base modifier is tagged with the string "indicator" before the graphics
                // layer is added.
                val indicatorModifier = androidx.compose.ui.layout.a_2.c(modifier, "indicator")
                val state = first as State<Float>
                // The layer block captures the State itself rather than its current value. It is
                // rebuilt only when a different state object arrives or the slot is still empty,
                // so later value changes are read through the same block.
                val changed = composer.changed(state)
                var layerBlock = composer.rememberedValue()
                if (changed || layerBlock == emptySlot) {
                    layerBlock = A1.j_2(state, 12)
                    composer.updateRememberedValue(layerBlock)
                }
                val layered = androidx.compose.ui.graphics.a_2.a(indicatorModifier, layerBlock as (Any?) -> Any?)
                // The fill color comes from the captured NavigationBarItemColors' c, and the shape
                // comes from L1_2.a(5, composer). The result is drawn as a box with no children.
                val color = (second as NavigationBarItemColors).c
                val indicatorHeight = I0.l.a
                q0.s_2.a(androidx.compose.foundation.a_2.b(layered, color, L1_2.a(5, composer)), composer, 0)
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The snackbar data is asserted non-null, so an instance created with a null
                // second throws NullPointerException as soon as it composes past the skip check.
                val value = second as SnackbarData?
                (first as (Any?, Any?, Any?) -> Any?).invoke(value!!, composer, 0)
                return Unit
            }
            7 -> {
                // Same steps as kind 0: the value and velocity go to the drag scope, and the value
                // is stored in the FloatRef.
                val floatValue = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                val animation = (first as AnchoredDragScope).a
                animation.g.i(floatValue)
                animation.h.i(velocity)
                (second as Ref.FloatRef).element = floatValue
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The captured ColorScheme, a null second argument, the Kc.h_2 typography and the
                // captured content are passed on with flags 384.
                val typography = Kc.h_2.a
                G0.p0_2.a(first as ColorScheme, null, typography, second as R0.a_2, composer, 384)
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val padding = androidx.compose.foundation.layout.a_2.a(0.0f, Kc.e_2.c, 1)
                val state = first as L9.a_2
                // The list is enabled only while the state's b collection has at least one
                // element. With an empty collection, false is passed to r6_2.b. The row content is
                // a kind-25 ScrollableListContent built from the state and the captured change
                // callback.
                val enabled = !(state.b as Collection<*>).isEmpty()
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                val onChange = second as (Any?) -> Any?
                r6_2.b(fill, null, padding, false, null, null, null, enabled, B0.ScrollableListContent(state, 25, onChange), composer, 390, 122)
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Both strings may be null, and they are passed on with an empty format-argument
                // array.
                val args = arrayOfNulls<Any>(0)
                a7.i.d(first as String?, second as String?, composer, args)
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val defaultContent = P1.b_2.a
                val args = first as Array<Any?>
                // The click lambda is rebuilt only when a different args array instance arrives or
                // the slot is empty. A new MutableIntState passed alone keeps the lambda that
                // captured the earlier state.
                val changed = composer.changedInstance(args)
                var onClick = composer.rememberedValue()
                if (changed || onClick == emptySlot) {
                    val state = second as MutableIntState
                    onClick = app.lambda.LambdaDispatcher(state, 19, args)
                    composer.updateRememberedValue(onClick)
                }
                // Only the click handler and the flags 6 are supplied. Every other parameter is
                // passed as null or 0L, so the renderer's own values apply.
                OptionButton.render(onClick as () -> Any?, null, null, null, null, 0L, 0L, null, composer, 6)
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // This is the same padding as branch 9, but the modifier is null and the enabled
                // flag is false. The content is a kind-0 ListScreenContent over a Ua.c_2 state.
                val padding = androidx.compose.foundation.layout.a_2.a(0.0f, Kc.e_2.c, 1)
                val state = first as Ua.c_2
                val onChange = second as (Any?) -> Any?
                r6_2.b(null, null, padding, false, null, null, null, false, Va.ListScreenContent(state, 0, onChange), composer, 384, 251)
                return Unit
            }
            13 -> {
                // Returns true only when p1 equals first and p2 equals second, using equals. Two
                // null arguments match two null captures; a null argument with a non-null capture
                // does not.
                val key = p1 as DeclarationDescriptor?
                val otherKey = p2 as DeclarationDescriptor?
                return key == (first as CallableDescriptor?) && otherKey == (second as CallableDescriptor?)
            }
            14 -> {
                val alpha = 1.0f
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Semantics are added to the base modifier through B1.l.a, with false and
                // W1.b_2.u0.
                val semanticsModifier = B1.l.a(modifier, false, W1.b_2.u0)
                val state = first as PopupLayout
                // The position callback captures the PopupLayout. It is recreated only for a new
                // PopupLayout instance, so the same instance keeps one callback across
                // recompositions.
                val changed = composer.changedInstance(state)
                var onPositioned = composer.rememberedValue()
                if (changed || onPositioned == emptySlot) {
                    onPositioned = W1.g_2(state, 1)
                    composer.updateRememberedValue(onPositioned)
                }
                // Stay invisible until the position can be calculated
                val popupModifier = d4.a(
                    androidx.compose.ui.layout.a_2.f(semanticsModifier, onPositioned as (Any?) -> Any?),
                    if (!state.canCalculatePosition) 0.0f else alpha
                )
                // The popup's content is wrapped in a composable lambda with a fixed key. It reads
                // the captured MutableState through a G0.b1_2 of kind 3, so replacing the state's
                // value recomposes inside this wrapper.
                val content = R0.b_2.c(606497925, composer, G0.b1_2(second as MutableState<Any?>, 3))
                val measurePolicy = W1.d_2.c
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = V0.a_2.d(composer, popupModifier)
                val nodeFactory = u1.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                J0.d_2.V(composer, u1.j_2.g, measurePolicy)
                J0.d_2.V(composer, u1.j_2.f, localMap)
                val setCompositeKeyHash = u1.j_2.j
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    HB.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                J0.d_2.V(composer, u1.j_2.d, materialized)
                // The content runs inside the popup node with flags 6 and before endNode, so it
                // lays out under W1.d_2.c's measure policy.
                content.invoke(composer, 6)
                composer.endNode()
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Column layout: the alignment and the q0.n_2.c arrangement form the measure
                // policy, and the modifier is the base chain padded with Kc.e_2.k.
                val alignment = V0.b_2.D0
                val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, Kc.e_2.k)
                val measurePolicy = q0.v_2.a(q0.n_2.c, alignment, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = V0.a_2.d(composer, columnModifier)
                val nodeFactory = u1.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                J0.d_2.V(composer, u1.j_2.g, measurePolicy)
                J0.d_2.V(composer, u1.j_2.f, localMap)
                val setCompositeKeyHash = u1.j_2.j
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    HB.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                J0.d_2.V(composer, u1.j_2.d, materialized)
                // Spacer-like children are placed through q0.e_2.b. The first one uses q0.x_2.b
                // with 1.0f, and a later one uses 2.0f, so the space above the illustration and
                // the space below the code share those two values.
                q0.e_2.b(composer, q0.x_2.b(modifier, 1.0f))
                o9.PromoCodeIllustration.a(0, composer)
                val spacing = Kc.e_2.d
                q0.e_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing))
                // Title text is loaded by resource id and drawn with a copy of headlineMedium. The
                // final mask argument keeps every unchanged style field at its default.
                val title = a7.x_2.m(2131886624, composer)
                val typographyLocal = Kc.d_2.h
                V2_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    D1.K_2.a((composer.consume(typographyLocal) as Typography).headlineMedium, 0L, 0L, FontWeight.w0, null, 0L, null, null, 0L, null, null, 16777211),
                    composer, 0, 0, 65534
                )
                q0.e_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, Kc.e_2.a))
                val subtitle = a7.x_2.m(2131886562, composer)
                val colorsLocal = Kc.d_2.i
                // The subtitle's color is the scheme's o color passed to c1.v_2.b with 0.8f, which
                // sets it apart from the title.
                V2_2.b(
                    subtitle, null, c1.v_2.b((composer.consume(colorsLocal) as ColorScheme).o, 0.8f, 0.0f, 0.0f, 0.0f, 14), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as Typography).bodyLarge, composer, 0, 0, 65530
                )
                q0.e_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, Kc.e_2.g))
                // The code text uses labelLarge with two K2_2.b units, 20 and 1, overriding two
                // fields; the mask 16777085 leaves all other style fields as they are.
                val codeStyle = D1.K_2.a(
                    (composer.consume(typographyLocal) as Typography).labelLarge, 0L, K2_2.b(20), null, null, K2_2.b(1), null, null,
                    0L, null, null, 16777085
                )
                val codeColor = (composer.consume(colorsLocal) as ColorScheme).s
                // The code sits on a background of the scheme's r color with the Kc.g_2.a shape.
                // Its horizontal and vertical padding are spacing and Kc.e_2.c.
                val codeModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(modifier, (composer.consume(colorsLocal) as ColorScheme).r, Kc.g_2.a),
                    spacing,
                    Kc.e_2.c
                )
                // The captured first is the code string. It is shown as-is, may be null, and is
                // also captured by the click handler below.
                val code = first as String?
                V2_2.b(code, codeModifier, codeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, codeStyle, composer, 0, 0, 65528)
                q0.e_2.b(composer, q0.x_2.b(modifier, 2.0f))
                val buttonText = a7.x_2.m(2131886561, composer)
                // This replace group wraps the remember block and is closed by endReplaceGroup
                // before the button. Its key must stay unique within this branch.
                composer.startReplaceGroup(-79793115)
                val handler = second as D9.k_2
                // This uses `or`, not `||`, so both composer.changedInstance(handler) and composer.changed(code) are
                // always evaluated, even when the first already reports a change.
                val changed = composer.changedInstance(handler) or composer.changed(code)
                var onClick = composer.rememberedValue()
                if (changed || onClick == emptySlot) {
                    // The remembered click lambda captures both the handler and the current code.
                    // Because either one changing rebuilds it, a click always uses the latest code
                    // string.
                    onClick = dispatch.DispatchLambda(handler, 3, code)
                    composer.updateRememberedValue(onClick)
                }
                val onClickAction = onClick as () -> Any?
                composer.endReplaceGroup()
                // The button receives the c_2.a modifier constant with flags 384.
                LoweredButtons.primary(buttonText, onClickAction, androidx.compose.foundation.layout.c_2.a, composer, 384, 0)
                // Closes the column node opened with startReusableNode, after all children have
                // been emitted.
                composer.endNode()
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val handler = second as D9.k_2
                // Here the captured state is a ca.b_2 and the handler a D9.k_2. They go into a
                // kind-6 ListScreenContent, and r6_2.b is called with the mask 255.
                val state = first as ca.b_2
                r6_2.b(null, null, null, false, null, null, null, false, Va.ListScreenContent(state, 6, handler), composer, 0, 255)
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val alignment = V0.b_2.D0
                val colorsLocal = Kc.d_2.i
                // The column gets a background of the scheme's n color with the Kc.g_2.a shape,
                // then the Kc.e_2.k padding, before being materialized for the node.
                val columnModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.b(modifier, (composer.consume(colorsLocal) as ColorScheme).n, Kc.g_2.a),
                    Kc.e_2.k
                )
                val measurePolicy = q0.v_2.a(q0.n_2.c, alignment, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = V0.a_2.d(composer, columnModifier)
                val nodeFactory = u1.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                J0.d_2.V(composer, u1.j_2.g, measurePolicy)
                J0.d_2.V(composer, u1.j_2.f, localMap)
                val setCompositeKeyHash = u1.j_2.j
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    HB.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                J0.d_2.V(composer, u1.j_2.d, materialized)
                // The illustration is drawn from a drawable resource id with the RED_BLUE variant
                // and false.
                a7.x_2.e(2131231103, nb.IllustrationVariant.RED_BLUE, false, composer, 54, 4)
                val title = a7.x_2.m(2131886154, composer)
                val typographyLocal = Kc.d_2.h
                val titleStyle = (composer.consume(typographyLocal) as Typography).headlineSmall
                // Title and message both pass O1.i(3), and the message uses the scheme's o color
                // with 0.6f. The masks 65018 mark which of the many text parameters are given.
                V2_2.b(
                    title, null, (composer.consume(colorsLocal) as ColorScheme).o, 0L, null, null, null, 0L, null, O1.i(3), 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 65018
                )
                q0.e_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, Kc.e_2.d))
                val message = x9.c_2.a(2131886153, composer)
                val messageStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                V2_2.b(
                    message, null, c1.v_2.b((composer.consume(colorsLocal) as ColorScheme).o, 0.6f, 0.0f, 0.0f, 0.0f, 14), 0L, null, null,
                    null, 0L, null, O1.i(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65018
                )
                q0.e_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, Kc.e_2.h))
                // The primary button takes first as its X9.j_2 action and the secondary button
                // takes second, so this branch expects two X9.j_2 captures instead of state and
                // handler.
                LoweredButtons.primary(a7.x_2.m(2131886297, composer), first as X9.j_2, null, composer, 0, 4)
                q0.e_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, Kc.e_2.c))
                LoweredButtons.secondary(a7.x_2.m(2131886299, composer), second as X9.j_2, null, composer, 0)
                composer.endNode()
                return Unit
            }
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val state = first as jb.k_2
                // The visibility value is the inverse of state.e. For example, state.e true gives
                // false, and false is what the animated container receives.
                val visible = !state.e
                val enterDirection = kb.m.X
                val easing = j0.z_2.a
                val unspecified = k0.H0_2.a
                val enterOffset = I2_2.a(1, 1)
                // The enter and exit specs are built the same way: k0.e_2.p with 400.0f and an
                // I2_2.a(1, 1) value. They differ only in the direction constant and the c0_2
                // kind, 6 for enter and 7 for exit.
                val enterSpec = k0.e_2.p(400.0f, S1.h_2(enterOffset), 1)
                val enterSlide = c0_2(6, enterDirection)
                val enterNone = EnterTransition.b
                val enterChange = j0.O_2(enterSlide, enterSpec)
                val enterData = j0.Q_2(null, enterChange, null, null, false, null, 61)
                val enter = j0.E_2(enterData)
                val exitDirection = kb.m.Y
                val exitOffset = I2_2.a(1, 1)
                val exitSpec = k0.e_2.p(400.0f, S1.h_2(exitOffset), 1)
                val exitSlide = c0_2(7, exitDirection)
                val exitNone = ExitTransition.b
                val exitChange = j0.O_2(exitSlide, exitSpec)
                val exitData = j0.Q_2(null, exitChange, null, null, false, null, 61)
                val exit = j0.F_2(exitData)
                val handler = second as D9.k_2
                // The animated container gets the visibility flag, the built enter and exit
                // transitions, and a keyed composable lambda whose body is a kind-17
                // SlidingBarContent over the state and handler.
                androidx.compose.animation.a_2.c(
                    visible, null, enter, exit, null,
                    R0.b_2.b(540961436, composer, SlidingBarContent(state, 17, handler)), composer, 200064, 18
                )
                return Unit
            }
            19 -> {
                val inputScope = p1 as PointerInputChange
                // p2 is the drag offset, and its packed value is read before any work is done.
                val position = (p2 as Offset).a
                L5_2.a(first as VelocityTracker, inputScope)
                // The pointer change is always recorded in the velocity tracker. The position is
                // sent through the node's J0 only when J0 is non-null; otherwise the event updates
                // velocity alone.
                val channel = (second as DragGestureNode).J0
                if (channel != null) {
                    channel.h(n0.t_2(position))
                }
                return Unit
            }
            20 -> {
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                // The FloatRef holds the total already consumed, and p1 is the requested total.
                // Only the difference is scrolled. For example, previous 10 and p1 25 scroll by
                // 15, and if the scope consumes 12 the ref becomes 22.
                val consumed = second as Ref.FloatRef
                val previous = consumed.element
                consumed.element = (first as ScrollScope).a(floatValue - previous) + previous
                return Unit
            }
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The dialog destination's stored content is invoked with the captured back stack
                // entry.
                val content = (first as DialogNavigator.Destination).A0
                content.invoke(second as NavBackStackEntry, composer, 0)
                return Unit
            }
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val content = second as R0.a_2
                // The captured content is shown through w5_2.b, together with the
                // SaveableStateHolder.
                w5_2.b(first as SaveableStateHolder, content, composer, 0)
                return Unit
            }
            23 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val entry = first as NavBackStackEntry
                // The entry's destination must be a ComposeNavigator.Destination, or the cast
                // throws. Its z0 content receives the AnimatedContentScope and the entry.
                val destination = entry.X as ComposeNavigator.Destination
                destination.z0.i(second as AnimatedContentScope, entry, composer, 0)
                return Unit
            }
            24 -> {
                // p1 holds the prepend hint and p2 the append hint. Any load type other than
                // PREPEND, null included, updates the append holder. The hint is always stored,
                // even when null, but it is passed to b.g only when non-null.
                val prependHint = p1 as p4.w_2
                val appendHint = p2 as p4.w_2
                val prepend = LoadType.PREPEND
                val loadType = first as LoadType?
                val hint = second as ViewportHint?
                if (loadType == prepend) {
                    prependHint.a = hint
                    if (hint != null) {
                        prependHint.b.g(hint)
                    }
                } else {
                    appendHint.a = hint
                    if (hint != null) {
                        appendHint.b.g(hint)
                    }
                }
                return Unit
            }
            25 -> {
                // Counterpart of branch 26: the captured content is run with the
                // BoxWithConstraintsScope that branch 26 builds from the measure scope and
                // constraints.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                (first as R0.a_2).invoke(second as BoxWithConstraintsScope, composer, 0)
                return Unit
            }
            26 -> {
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = (p2 as Constraints).a
                // The scope pairs the measure scope with the current constraints, so content can
                // read them during this pass.
                val scope = q0.u_2(measureScope, constraints)
                val content = second as R0.a_2
                val slotContent = DispatchLambda(content, 25, scope)
                // The slot id is always Unit, so each measure pass subcomposes into the same slot
                // instead of creating new ones. The content wrapper has a fixed key and is marked
                // with true.
                val measurables = measureScope.i0(Unit, R0.a_2(slotContent, true, -1945019079))
                // The captured MeasurePolicy measures the subcomposed measurables under the same
                // constraints, and its result is returned as this branch's value.
                return (first as MeasurePolicy).f(measureScope, measurables, constraints)
            }
            27 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The active flag is read from the s1.w_2's f state. Reading it here means a
                // change to that state recomposes this block.
                val active = (first as s1.w_2).f.value as Boolean
                composer.U(active)
                val changed = composer.changed(active)
                composer.startReplaceGroup(-869707859)
                // When active, the captured content runs inside the replace group. When inactive,
                // nothing is emitted, and the group's existing contents are either deactivated or
                // dropped.
                if (active) {
                    (second as (Any?, Any?) -> Any?).invoke(composer, 0)
                } else {
                    // Deactivation is only allowed when no nodes have been emitted yet, which is
                    // what composer.k counts here. A nonzero value goes to the error helper.
                    if (composer.k != 0) {
                        J0.d_2.w("No nodes can be emitted before calling dactivateToEndGroup")
                        // The error helper does not return
                        throw NullPointerException()
                    }
                    // While inserting there is nothing to deactivate, so both paths below apply
                    // only when recomposing existing content.
                    if (!composer.inserting) {
                        if (!changed) {
                            composer.deactivateToEndGroup(false)
                        } else {
                            // Remove the group's nodes while keeping its slots
                            val reader = composer.F
                            val groupStart = reader.g
                            val groupEnd = reader.h
                            val changeList = composer.L
                            changeList.d(false)
                            val operations = changeList.b
                            operations.a.h(K0.f_2.c)
                            J0.d_2.q(composer.r, groupStart, groupEnd)
                            composer.F.m()
                        }
                    }
                }
                composer.endReplaceGroup()
                // The x/y pair is cleared once the reader's position reaches y, so the state it
                // tracks ends at this group.
                if (composer.x) {
                    if (composer.F.i == composer.y) {
                        composer.y = -1
                        composer.x = false
                    }
                }
                composer.endReplaceGroup()
                return Unit
            }
            28 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val itemProvider = first as t0.J_2
                // The provider is fetched fresh from the item provider's b on every composition,
                // so the count and keys reflect its current contents.
                val provider = itemProvider.b.invoke() as t0.K_2
                val item = second as t0.I_2
                // item.c caches the item's last known index. For example, with c=5 and count 3 the
                // cache is out of range, so the index is looked up again by key.
                var index = item.c
                val count = provider.b()
                val key = item.a
                // Look the key up again when the cached index no longer matches it
                if (index >= count || provider.c(index) != key) {
                    // The cache is updated only on a successful lookup. For -1, item.c keeps its
                    // old value and the item is treated as missing.
                    index = provider.a(key)
                    if (index != -1) {
                        item.c = index
                    }
                }
                // A found item and a missing item use two different group keys. Switching between
                // the two replaces the group instead of reusing the slots, and a missing item
                // emits an empty group.
                if (index != -1) {
                    composer.startReplaceGroup(-660479623)
                    t0.H_2.d(provider, itemProvider.a, index, item.a, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-660272047)
                    composer.endReplaceGroup()
                }
                // The effect object is rebuilt only for a new item instance, and it is registered
                // with J0.d_2.c under the item's key.
                val changed = composer.changedInstance(item)
                var effect = composer.rememberedValue()
                if (changed || effect == emptySlot) {
                    effect = l0.w0_2(item, 16)
                    composer.updateRememberedValue(effect)
                }
                J0.d_2.c(key, effect as (Any?) -> Any?, composer)
                return Unit
            }
            else -> {
                // Every kind not matched above lands here: the item provider and measure scope
                // form a t0.N_2 scope for the captured two-argument measure function.
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = (p2 as Constraints).a
                val itemProvider = first as t0.J_2
                val scope = t0.N_2(itemProvider, measureScope)
                // The packed constraints are wrapped back into a Constraints value before being
                // passed, because the function receives them as a plain object.
                val boxedConstraints = Constraints(constraints)
                // The caller's function must return a MeasureResult, or the cast throws.
                return (second as (Any?, Any?) -> Any?).invoke(scope, boxedConstraints) as MeasureResult
            }
        }
    }
}
