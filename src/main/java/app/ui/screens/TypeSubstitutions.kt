/*
 * Two unrelated helpers. One builds a type substitution by pairing the type parameters of one
 * class descriptor with default types taken from another. The other reads the theme's color scheme
 * inside a replace group and returns card colors.
 */
package app.ui.screens

import Z6.r5_2
import androidx.compose.material3.CardColors
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import theme.ThemeLocals

/**
 * Maps each declared type parameter of [from] to the default type of the
 * type parameter at the same position in [to].
 */
internal fun createTypeSubstitution(from: ClassDescriptor, to: ClassDescriptor): TypeConstructorSubstitution {
    from.r().size
    to.r().size
    val params = from.r().map { it.x() }
    val args = to.r().map { r5_2.a(it.q()) }
    // zip stops at the shorter list. For example, 3 parameters against 2 give 2 mappings, and the
    // third parameter stays unsubstituted.
    val mappings = params.zip(args)
    val substitutionMap = mappings.toMap()
    return je.M_2(substitutionMap, false)
}

internal fun dsDefaultContentColor(composer: Composer): CardColors {
    composer.startReplaceGroup(-660367709)
    val colorScheme = ThemeLocals.colorSchemeLocal
    // Builds the same colors as the card in renderSection: the r and s fields of the current
    // ColorScheme, with the other two colors left at 0L.
    val colors = G0.v_2.c(
        (composer.consume(colorScheme) as ColorScheme).r,
        (composer.consume(colorScheme) as ColorScheme).s,
        0L,
        0L,
        composer,
        0,
        12
    )
    composer.endReplaceGroup()
    return colors
}
