/*
 * Holds five four-argument lambda bodies in one class: kind chooses the body and captured supplies
 * the single value it closed over. Arguments arrive untyped and are cast to what the chosen body
 * expects. Kinds 0 and 3 and the final branch are composable bodies that read p3 as the Composer
 * and p4 as change flags. Kind 1 builds an SQLiteCursor, and kind 2 resolves a Typeface, keeping
 * non-immutable results in the holder's z0 field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch3

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Dp
import androidx.sqlite.db.SupportSQLiteQuery
import app.lambdas.GameModeCardLambda
import app.theme.AppTheme
import app.theme.ThemeChooserShapes
import cz.bramenex.switchbuddy.feature.games.model.GameMode

/**
 * Several four-argument lambdas sharing one class: [kind] selects the body and
 * [captured] holds the single value that body closed over.
 */
internal class MultiCaseLambda(
    private val kind: Int,
    private val captured: Any,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 uses the Dp from p2 as the bottom value of the modifier and passes that
                // modifier, with the captured SnackbarHostState, to G0.r0_2.l.
                p1 as AnimatedContentScope
                val bottom = (p2 as Dp).T
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val modifier = androidx.compose.foundation.layout.a_2.n(V0.m.T, 0.0f, 0.0f, 0.0f, bottom, 7)
                G0.r0_2.l(captured as SnackbarHostState, modifier, null, composer, 6)
                Unit
            }
            1 -> {
                // Kind 1's arguments follow the order of SQLiteDatabase.CursorFactory.newCursor.
                // The captured SupportSQLiteQuery receives the query through b before the cursor
                // is created, and query must be non-null.
                val db = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                (captured as SupportSQLiteQuery).b(F4.h_2(query!!))
                SQLiteCursor(driver, editTable, query)
            }
            2 -> {
                val p1a = p1 as FontFamily?
                val p2a = p2 as FontWeight?
                val p3a = (p3 as FontStyle).a
                val p4a = (p4 as FontSynthesis).a
                val holder = captured as AndroidParagraphIntrinsics
                // The resolver stored in holder.u0 resolves the family, weight, style and
                // synthesis read from p1 to p4; an immutable result supplies its Typeface
                // directly.
                val key = (holder.u0 as FontFamily.Resolver).b(p1a, p2a, p3a, p4a)
                // When the result is not a TypefaceResult.Immutable, a V6.e_2 is built from it and the previous
                // holder.z0, replaces z0, and supplies the Typeface.
                if (key !is TypefaceResult.Immutable) {
                    // Track the unresolved result so later changes can be detected.
                    val ref = V6.e_2(key, holder.z0)
                    holder.z0 = ref
                    ref.Z_3 as Typeface
                } else {
                    key.T as Typeface
                }
            }
            3 -> {
                val item = p1 as LazyItemScope
                (p2 as Number).toInt()
                val composer = p3 as Composer
                // As an example, dirty 0 becomes 2 when the item is unchanged, and 2 masked by
                // 0x83 is 2, so the content runs; a caller passing 0x80 ends with 0x82 and skips
                // when allowed. Only bits 1 to 3 are forwarded to the captured content.
                var dirty = (p4 as Number).toInt()
                // When bits 1-2 of dirty are both clear, the item's state is filled in: 4 if
                // composer.changed(item) is true, else 2.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(item)) 4 else 2)
                }
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((dirty and 0x83) == 0x82 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as Function3<Any?, Any?, Any?, Any?>).invoke(item, composer, dirty and 14)
                }
                Unit
            }
            else -> {
                val index = (p1 as Number).toInt()
                val mode = p2 as GameMode
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                // Bits 1 to 3 track index and bits 4 to 6 track mode. Each is filled with its
                // changed value (4 or 32) or unchanged value (2 or 16) only when the caller left
                // it clear.
                if ((changed and 14) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 4 else 2)
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(mode)) 32 else 16)
                }
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((dirty and 0x2db) == 0x92 && composer.skipping) {
                    // For example, changed 0x80 with both inputs unchanged gives 0x92, which stays
                    // 0x92 when masked by 0x2db, so the group is skipped.
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-660367709)
                    // Both colors passed to G0.v_2.c are read from the ColorScheme provided
                    // through AppTheme.colorLocal, inside a replace group.
                    val local = AppTheme.colorLocal
                    val colors = G0.v_2.c(
                        (composer.consume(local) as ColorScheme).r,
                        (composer.consume(local) as ColorScheme).s,
                        0L,
                        0L,
                        composer,
                        0,
                        12,
                    )
                    composer.endReplaceGroup()
                    // Indexes 0, 1, 4 and 5 get their own ThemeChooserShapes entry; every other
                    // index, including 2 and 3, uses c1.L_2.a.
                    val shape = when (index) {
                        0 -> ThemeChooserShapes.first
                        1 -> ThemeChooserShapes.second
                        4 -> ThemeChooserShapes.fifth
                        5 -> ThemeChooserShapes.sixth
                        else -> c1.L_2.a
                    }
                    val modifier = q0.x_2.b(V0.m.T, 1.0f)
                    // The captured callback and the mode go into a GameModeCardLambda that forms
                    // the card's content argument.
                    val onSelect = captured as Function1<*, *>
                    G0.r0_2.e(
                        modifier,
                        shape,
                        colors,
                        null,
                        R0.b_2.b(487979016, composer, GameModeCardLambda(onSelect, 27, mode)),
                        composer,
                        24576,
                        8,
                    )
                }
                Unit
            }
        }
    }
}
