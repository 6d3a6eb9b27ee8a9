/*
 * Composable buttons share ButtonShape and take their colors from LocalAppColorScheme.
 * DefaultButton routes through PrimaryButton. The bordered and outlined variants each derive one
 * content color that tints both the button colors and GameButtonContent. The object also builds a
 * synthetic invoke descriptor for a function class by turning its leading type parameters into
 * named value parameters.
 */
package app.ui.screens

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.theme.ButtonShape
import app.ui.theme.LocalAppColorScheme
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl

object Buttons {

    @Composable
    fun PrimaryButton(
        buttonText: String,
        onClick: () -> Unit,
        colors: ButtonColors,
        shape: Shape?,
        modifier: Modifier,
        enabled: Boolean,
    ) {
        // shape and enabled are not applied: the button always uses the theme shape and stays enabled
        G0.r0_2.d(
            onClick = onClick,
            modifier = androidx.compose.foundation.layout.c_2.a(
                modifier.i(androidx.compose.foundation.layout.c_2.a),
                Float.NaN,
                48,
            ),
            enabled = true,
            shape = ButtonShape,
            colors = colors,
            content = { GamesDashboardContent(text = buttonText) }
        )
    }

    @Composable
    fun BorderedButton(
        buttonText: String,
        onClick: () -> Unit,
        modifier: Modifier,
    ) {
        // This color feeds the button colors and the text, and a value derived from it with factor
        // 0.2 draws the 1-wide border, so changing scheme entry o restyles all three.
        val contentColor = LocalAppColorScheme.current.o

        G0.r0_2.a(
            onClick = onClick,
            modifier = androidx.compose.foundation.layout.c_2.a(
                androidx.compose.foundation.layout.c_2.a,
                Float.NaN,
                48,
            ),
            shape = ButtonShape,
            colors = G0.l.b(c1.v_2.f, contentColor),
            border = borderStroke(1, c1.v_2.b(contentColor, 0.2f, 0.0f, 0.0f, 0.0f, 14)),
            content = { GameButtonContent(contentColor, buttonText) }
        )
    }

    @Composable
    fun DefaultButton(
        buttonText: String,
        onClick: () -> Unit,
        modifier: Modifier = V0.m.T,
    ) {
        val colorScheme = LocalAppColorScheme.current
        // Button colors come from scheme entries f and g; the null shape and false enabled passed
        // here have no effect inside PrimaryButton.
        PrimaryButton(buttonText, onClick, G0.l.a(colorScheme.f, colorScheme.g), null, modifier, false)
    }
    

    @Composable
    fun OutlinedButton(
        buttonText: String,
        onClick: () -> Unit,
        modifier: Modifier,
    ) {
        // Derived once with factor 0.6 and reused for both the colors and the content, so the text
        // and the button keep the same tint.
        val color = c1.v_2.b(LocalAppColorScheme.current.o, 0.6f, 0.0f, 0.0f, 0.0f, 14)
        G0.r0_2.a(
            onClick = onClick,
            modifier = androidx.compose.foundation.layout.c_2.a(
                androidx.compose.foundation.layout.c_2.a,
                Float.NaN,
                48,
            ),
            shape = ButtonShape,
            colors = G0.l.b(c1.v_2.f, color),
            content = { GameButtonContent(color, buttonText) }
        )
    }

    /**
     * Creates the descriptor with sd.g_2, then maps type parameters to value parameters at their
     * position, stopping at the first one whose O() is not 2. T and E are named instance and
     * receiver and any other name is lowercased, so T, E, P1 give instance (0), receiver (1), p1
     * (2). A0 must not be empty, because last() throws NoSuchElementException, and the last type
     * parameter's q() goes to z1 along with the parameter list.
     */
    @JvmStatic fun createFunctionClass(functionClass: FunctionClassDescriptor, isSuspend: Boolean): FunctionInvokeDescriptor {
        val fakeFunction = sd.g_2(functionClass, null, 1, isSuspend)
        val dispatchReceiverParameter = functionClass.M0()
        val emptyList = emptyList<Nothing>()
        val typeParameters = functionClass.A0
        val vParameters = typeParameters
            .takeWhile { it.O() == 2 }
            .withIndex()
            .map { (index, typeParameter) ->
                val name = typeParameter.name.b()

                val r = when (name) {
                    "T" -> "instance"
                    "E" -> "receiver"
                    else -> name.lowercase()
                }

                ValueParameterDescriptorImpl(fakeFunction, null, index, vd.g_2.a, Sd.f_2.e(r), typeParameter.q(), false, false, false, null, ud.M_2.r0)
            }

        fakeFunction.z1(null, dispatchReceiverParameter, emptyList, emptyList, vParameters, typeParameters.last().q(), 4, ud.o_2.e)
        fakeFunction.M0 = true
        return fakeFunction
    }
}
