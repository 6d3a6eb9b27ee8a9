// Bridge: the obfuscated library members that the lowered code of app/dispatch3 calls without
// importing them, as extensions in its package: the Composer's group end and its members as functions, ColorScheme fields by
// declaration order, the boxed Dp's value, SupportSQLiteQuery.bindTo, the boxed FontStyle and
// FontSynthesis values, FontFamily.Resolver.resolve, the immutable typeface result's value and
// AndroidParagraphIntrinsics' resolver and resolved typefaces (a private field, read and written by
// reflection) with the tracker's typeface.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch3

import android.graphics.Typeface
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Dp
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/** ColorScheme.surfaceVariant */
internal val ColorScheme.r: Color get() = surfaceVariant
/** ColorScheme.onSurfaceVariant */
internal val ColorScheme.s: Color get() = onSurfaceVariant

/** Dp.value */
internal val Dp.T: Float get() = value

/** SupportSQLiteQuery.bindTo */
internal fun SupportSQLiteQuery.b(program: SupportSQLiteProgram) = bindTo(program)

/** FontStyle.value */
internal val FontStyle.a: Int get() = value
/** FontSynthesis.value */
internal val FontSynthesis.a: Int get() = value
/** FontFamily.Resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis) */
internal fun FontFamily.Resolver.b(family: FontFamily?, weight: FontWeight?, style: Int, synthesis: Int): State<Any> =
    resolve(family, weight ?: FontWeight.Normal, FontStyle(style), FontSynthesis(synthesis))
/** TypefaceResult.Immutable.value */
internal val TypefaceResult.Immutable.T: Any get() = value

/** AndroidParagraphIntrinsics.fontFamilyResolver */
internal val AndroidParagraphIntrinsics.u0: FontFamily.Resolver get() = fontFamilyResolver
private val resolvedTypefaces = AndroidParagraphIntrinsics::class.java.getDeclaredField("resolvedTypefaces").apply { isAccessible = true }
/** AndroidParagraphIntrinsics.resolvedTypefaces (private) */
internal var AndroidParagraphIntrinsics.z0: Any?
    get() = resolvedTypefaces.get(this)
    set(value) = resolvedTypefaces.set(this, value)
/** TypefaceDirtyTrackerLinkedList.typeface */
internal val Any.Z_3: Typeface get() = javaClass.getMethod("getTypeface").invoke(this) as Typeface

/** skipping */
internal fun Composer.skipping(): Boolean = skipping
/** end(isNode): endNode for a node, else endReplaceGroup */
internal fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
/** currentCompositionLocalMap */
internal fun Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
/** accompanist PagerState.currentPage */
internal fun com.google.accompanist.pager.PagerState.currentPage(): Int = currentPage
