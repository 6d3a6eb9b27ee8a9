// Bridge: material3's dynamic tonal palette (`G0.r0_2.n(context)`, dynamicTonalPalette, internal to
// the library). Its obfuscated tone fields are read as the scheme roles the theme fills with them;
// each field gives that tone from the public dynamic colour schemes (first role that reads it).
// R8 parked material3's Card (`G0.r0_2.e`) and SnackbarHost (`l`) in lowered form here too.
package G0

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

private class CardCall(val modifier: Modifier, val shape: Shape, val colors: CardColors, val content: ComposableLambda)

/**
 * The lowered Card's mask is ignored apart from elevation, which is never passed. Modifier, shape
 * and colors are always used as given, while the library would take its own default for any of
 * them whose mask bit is set.
 */
private val card: @Composable (CardCall) -> Unit = { c ->
    Card(c.modifier, c.shape, c.colors) { c.content.invoke(this, currentComposer, 0) }
}

private class SnackbarCall(val state: androidx.compose.material3.SnackbarHostState, val modifier: Modifier)

private val snackbarHost: @Composable (SnackbarCall) -> Unit = { androidx.compose.material3.SnackbarHost(it.state, it.modifier) }

object r0_2 {
    /** SnackbarHost(hostState, modifier), lowered; the snackbar argument is always the default (changed 6). */
    fun l(hostState: androidx.compose.material3.SnackbarHostState, modifier: Modifier, snackbar: Any?, composer: Composer, changed: Int) {
        // The changed argument is ignored and 0 is passed on, unlike the library's lowered
        // SnackbarHost, which uses it to skip unchanged arguments.
        @Suppress("UNCHECKED_CAST")
        (snackbarHost as (SnackbarCall, Composer, Int) -> Unit)(SnackbarCall(hostState, modifier), composer, 0)
    }

    /** Card(modifier, shape, colors, elevation = default, content), lowered; the elevation argument is always defaulted (mask 8). */
    fun e(modifier: Modifier, shape: Shape, colors: CardColors, elevation: Any?, content: Any, composer: Composer, changed: Int, mask: Int) {
        (card as ComposableLambda).invoke(CardCall(modifier, shape, colors, content as ComposableLambda), composer, 0)
    }

    @RequiresApi(Build.VERSION_CODES.S)
    fun n(context: Context): Palette = Palette(context)

    @RequiresApi(Build.VERSION_CODES.S)
    class Palette(context: Context) {
        private val dark = dynamicDarkColorScheme(context)
        private val light = dynamicLightColorScheme(context)
    @get:JvmName("getUpperA") val A: Long get() = dark.onPrimary.value.toLong()
    val a: Long get() = light.surfaceContainerLowest.value.toLong()
    @get:JvmName("getUpperB") val B: Long get() = light.onPrimaryContainer.value.toLong()
    val b: Long get() = light.background.value.toLong()
    @get:JvmName("getUpperC") val C: Long get() = light.onSecondary.value.toLong()
    val c: Long get() = light.surfaceContainerLow.value.toLong()
    @get:JvmName("getUpperD") val D: Long get() = dark.onSecondaryContainer.value.toLong()
    val d: Long get() = light.inverseOnSurface.value.toLong()
    @get:JvmName("getUpperE") val E: Long get() = dark.secondary.value.toLong()
    val e: Long get() = light.surfaceContainer.value.toLong()
    @get:JvmName("getUpperF") val F: Long get() = light.secondary.value.toLong()
    val f: Long get() = light.surfaceContainerHigh.value.toLong()
    @get:JvmName("getUpperG") val G: Long get() = dark.secondaryContainer.value.toLong()
    val g: Long get() = dark.onBackground.value.toLong()
    @get:JvmName("getUpperH") val H: Long get() = dark.onSecondary.value.toLong()
    val h: Long get() = light.surfaceDim.value.toLong()
    @get:JvmName("getUpperI") val I: Long get() = light.onSecondaryContainer.value.toLong()
    val i: Long get() = dark.onSurfaceVariant.value.toLong()
    @get:JvmName("getUpperJ") val J: Long get() = light.onTertiary.value.toLong()
    val j: Long get() = dark.outline.value.toLong()
    @get:JvmName("getUpperK") val K: Long get() = dark.onTertiaryContainer.value.toLong()
    val k: Long get() = light.outline.value.toLong()
    @get:JvmName("getUpperL") val L: Long get() = dark.tertiary.value.toLong()
    val l: Long get() = dark.surfaceVariant.value.toLong()
    @get:JvmName("getUpperM") val M: Long get() = light.tertiary.value.toLong()
    val m: Long get() = dark.surfaceBright.value.toLong()
    @get:JvmName("getUpperN") val N: Long get() = dark.tertiaryContainer.value.toLong()
    val n: Long get() = dark.surfaceContainerHighest.value.toLong()
    @get:JvmName("getUpperO") val O: Long get() = dark.onTertiary.value.toLong()
    val o: Long get() = dark.inverseOnSurface.value.toLong()
    @get:JvmName("getUpperP") val P: Long get() = light.onTertiaryContainer.value.toLong()
    val p: Long get() = dark.surfaceContainerHigh.value.toLong()
    val q: Long get() = dark.surfaceContainer.value.toLong()
    val r: Long get() = dark.surfaceContainerLow.value.toLong()
    val s: Long get() = dark.background.value.toLong()
    val t: Long get() = dark.surfaceContainerLowest.value.toLong()
    val u: Long get() = dark.scrim.value.toLong()
    val v: Long get() = light.onPrimary.value.toLong()
    val w: Long get() = dark.onPrimaryContainer.value.toLong()
    val x: Long get() = dark.primary.value.toLong()
    val y: Long get() = dark.inversePrimary.value.toLong()
    val z: Long get() = dark.primaryContainer.value.toLong()
    }
}
