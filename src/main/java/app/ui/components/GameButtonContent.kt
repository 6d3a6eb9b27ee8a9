/*
 * Supplies composable content for labelled buttons and a banner, picking the layout from kind when
 * invoked with a scope, a Composer and change flags. Kinds 0, 1 and 2 draw the label alone as bold
 * labelLarge text in color. Kind 3 is the default of the two-argument constructor; it builds a row
 * holding a crown icon, then a column with the faded label over PremiumBannerText, then a trailing
 * chevron. Any other kind centres the label in a box at least 32.dp tall. Each branch either emits
 * its content or, when the flags and the composer allow skipping, jumps to the group end so the
 * earlier output stays. Every layout node opened with startReusableNode is closed by a matching
 * endNode, and the nesting follows the order of those calls.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.text.PremiumBannerText
import app.theme.AppTheme
import app.theme.Dimens
import app.ui.common.Icons
import cz.bramenex.switchbuddy.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * color holds a packed Compose Color as a Long. It is passed directly as the Text colour and Icon
 * tint, and is unpacked only to build the faded shade. Every kind shows label.
 */
class GameButtonContent(
    val color: Long,
    val label: String,
    val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind at 3, so callers that give only a colour and a label get the banner layout.
     */
    constructor(color: Long, label: String) : this(color, label, 3)

    /**
     * record must be the scope that the kind expects: RowScope for kinds 0 to 2 and ColumnScope
     * for the rest. composer must be the active Composer and changed a Number; a value of another
     * type fails with ClassCastException. The method always returns Unit.
     */
    override fun invoke(record: Any?, composer: Any?, changed: Any?): Any? {
        when (this.kind) {
            0 -> {
                val row = record as RowScope
                val c = composer as Composer
                val changed1 = (changed as Number).toInt()
                // The body is skipped only when changed masked with 81 equals 16 and the composer
                // reports skipping. Changed 16 masks to 16 and may skip; changed 0 or 1 masks to 0
                // or 1 and always draws.
                if ((changed1 and 81) != 16 || !c.skipping) {
                    // Label in color, using labelLarge copied with bold weight.
                    androidx.compose.material3.Text(
                        label,
                        null,
                        color,
                        0L,
                        null as androidx.compose.ui.text.font.FontStyle?,
                        null,
                        null as androidx.compose.ui.text.font.FontFamily?,
                        0L,
                        null as androidx.compose.ui.text.style.TextDecoration?,
                        null as androidx.compose.ui.text.style.TextAlign?,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        c.consume(AppTheme.typography).labelLarge.copy(
                            fontWeight = FontWeight.Bold
                        ),
                        c,
                        0,
                        0,
                        65530
                    )
                } else {
                    // Keeps the previously emitted text when the skip condition holds.
                    c.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 draws the same bold label as kind 0.
            1 -> {
                val row = record as RowScope
                val c = composer as Composer
                val changed1 = (changed as Number).toInt()
                if ((changed1 and 81) != 16 || !c.skipping) {
                    androidx.compose.material3.Text(
                        label,
                        null,
                        color,
                        0L,
                        null as androidx.compose.ui.text.font.FontStyle?,
                        null,
                        null as androidx.compose.ui.text.font.FontFamily?,
                        0L,
                        null as androidx.compose.ui.text.style.TextDecoration?,
                        null as androidx.compose.ui.text.style.TextAlign?,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        c.consume(AppTheme.typography).labelLarge.copy(
                            fontWeight = FontWeight.Bold
                        ),
                        c,
                        0,
                        0,
                        65530
                    )
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 2 also draws the same bold label as kind 0.
            2 -> {
                val row = record as RowScope
                val c = composer as Composer
                val changed1 = (changed as Number).toInt()
                if ((changed1 and 81) != 16 || !c.skipping) {
                    androidx.compose.material3.Text(
                        label,
                        null,
                        color,
                        0L,
                        null as androidx.compose.ui.text.font.FontStyle?,
                        null,
                        null as androidx.compose.ui.text.font.FontFamily?,
                        0L,
                        null as androidx.compose.ui.text.style.TextDecoration?,
                        null as androidx.compose.ui.text.style.TextAlign?,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        c.consume(AppTheme.typography).labelLarge.copy(
                            fontWeight = FontWeight.Bold
                        ),
                        c,
                        0,
                        0,
                        65530
                    )
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val column = record as ColumnScope
                val c = composer as Composer
                val changed1 = (changed as Number).toInt()
                if ((changed1 and 81) != 16 || !c.skipping) {
                    // The row centres its children vertically. Arrangement.Start packs the icon,
                    // spacer, text column and chevron from the start edge, after the cardPadding
                    // start inset.
                    val verticalAlign = Alignment.CenterVertically
                    val rowModifier = Modifier.padding(start = Dimens.cardPadding)
                    val rowMeasurePolicy = rowMeasurePolicy(
                        Arrangement.Start,
                        verticalAlign,
                        c,
                        48
                    )
                    // Key hash, locals and the materialized modifier are taken before the node
                    // opens, so they belong to this call site and are written onto the node below.
                    val keyHash = c.compoundKeyHash
                    val localMap = c.currentCompositionLocalMap
                    val materializedModifier = c.materializeModifier(rowModifier)
                    val composable = ComposeUiNode.Constructor
                    // Opens the row node. It stays open until the last endNode of this branch, so
                    // everything emitted before then becomes a child of the row.
                    c.startReusableNode()
                    // On first composition a new ComposeUiNode is created; on recomposition the
                    // node already in this slot is reused.
                    if (c.inserting) {
                        c.createNode(composable)
                    } else {
                        c.useNode()
                    }
                    // Updater.set writes a value only while inserting or when it differs from the
                    // remembered one, so running these lines again on recomposition costs no node
                    // update.
                    Updater<ComposeUiNode>(c).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(c).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val composeUiNode = ComposeUiNode.SetCompositeKeyHash
                    // Store the composite key hash on the node when it is new or has changed
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        c.updateRememberedValue(keyHash)
                        c.apply(keyHash, composeUiNode)
                    }
                    Updater<ComposeUiNode>(c).set(materializedModifier, ComposeUiNode.SetModifier)
                    val rowScope = RowScopeInstance
                    // Crown icon tinted with color, with no content description.
                    androidx.compose.material3.Icon(
                        Icons.get(R.drawable.ic_crown, c, 6),
                        null,
                        null,
                        color,
                        c,
                        56,
                        4
                    )
                    // Fixed gap of itemSpacing between the crown and the text column.
                    Spacer(Modifier.width(Dimens.itemSpacing), c, 0)
                    // weight(1f, fill = true) gives the column all the width that the icon, spacer
                    // and chevron leave, which pushes the chevron to the end edge.
                    val columnModifier = with(rowScope) { Modifier.weight(1.0f, true) }
                        .padding(vertical = Dimens.mediumPadding)
                    val columnPolicy = columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        c,
                        0
                    )
                    val columnKeyHash = c.compoundKeyHash
                    val columnLocalMap = c.currentCompositionLocalMap
                    val columnMaterializedModifier = c.materializeModifier(columnModifier)
                    // Opens the column node nested inside the row; the first endNode below closes
                    // it.
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(composable)
                    } else {
                        c.useNode()
                    }
                    Updater<ComposeUiNode>(c).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(c).set(columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    if (c.inserting || c.rememberedValue() != columnKeyHash) {
                        c.updateRememberedValue(columnKeyHash)
                        c.apply(columnKeyHash, composeUiNode)
                    }
                    Updater<ComposeUiNode>(c).set(columnMaterializedModifier, ComposeUiNode.SetModifier)
                    val typographyLocal = AppTheme.typography
                    // Smaller bodySmall style for the first line, so the banner text below stands
                    // out.
                    val subtitleStyle = c.consume(typographyLocal).bodySmall
                    // Label shown at 60% opacity
                    val fadedColor = Color(this.color.toULong()).copy(alpha = 0.6f).value.toLong()
                    androidx.compose.material3.Text(
                        label,
                        null,
                        fadedColor,
                        0L,
                        null as androidx.compose.ui.text.font.FontStyle?,
                        null,
                        null as androidx.compose.ui.text.font.FontFamily?,
                        0L,
                        null as androidx.compose.ui.text.style.TextDecoration?,
                        null as androidx.compose.ui.text.style.TextAlign?,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        subtitleStyle,
                        c,
                        0,
                        0,
                        65530
                    )
                    // The second line of text comes from PremiumBannerText.get and is shown in the full
                    // colour with titleMedium, under the faded label.
                    val freeText = PremiumBannerText.get(c)
                    val bigTitleStyle = c.consume(typographyLocal)
                    // The banner text uses titleMedium from the typography consumed on the
                    // previous line.
                    androidx.compose.material3.Text(
                        freeText,
                        null,
                        this.color,
                        0L,
                        null as androidx.compose.ui.text.font.FontStyle?,
                        null,
                        null as androidx.compose.ui.text.font.FontFamily?,
                        0L,
                        null as androidx.compose.ui.text.style.TextDecoration?,
                        null as androidx.compose.ui.text.style.TextAlign?,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bigTitleStyle.titleMedium,
                        c,
                        0,
                        0,
                        65530
                    )
                    // Closes the column, so the chevron that follows is placed in the row after
                    // the weighted column.
                    c.endNode()
                    // Chevron tinted with color and padded by largePadding on every side.
                    androidx.compose.material3.Icon(
                        Icons.get(R.drawable.ic_chevron_right, c, 6),
                        null,
                        Modifier.padding(Dimens.largePadding),
                        color,
                        c,
                        440,
                        0
                    )
                    // Closes the row opened at the start of this branch; skipping either endNode
                    // would leave later siblings nested in the wrong node.
                    c.endNode()
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val column = record as ColumnScope
                val c = composer as Composer
                val changed1 = (changed as Number).toInt()
                if ((changed1 and 81) != 16 || !c.skipping) {
                    // This branch covers every kind except 0 to 3. The box has no minimum width
                    // and a minimum height of 32.dp, so a short label still yields a 32.dp tall
                    // target.
                    val boxModifier = Modifier.defaultMinSize(Dp.Unspecified, 32.dp)
                    // Alignment.Center centres the text in the box. false means the box does not
                    // pass its own minimum size on to the child.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(
                        Alignment.Center,
                        false
                    )
                    val keyHash = c.compoundKeyHash
                    val localMap = c.currentCompositionLocalMap
                    val materializedModifier = c.materializeModifier(boxModifier)
                    val composable = ComposeUiNode.Constructor
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(composable)
                    } else {
                        c.useNode()
                    }
                    Updater<ComposeUiNode>(c).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(c).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val composeUiNode = ComposeUiNode.SetCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        c.updateRememberedValue(keyHash)
                        c.apply(keyHash, composeUiNode)
                    }
                    Updater<ComposeUiNode>(c).set(materializedModifier, ComposeUiNode.SetModifier)
                    val style = c.consume(AppTheme.typography)
                    // Label in color with labelMedium, inset by largePadding horizontally and
                    // itemSpacing vertically inside the box.
                    androidx.compose.material3.Text(
                        this.label,
                        Modifier.padding(
                            horizontal = Dimens.largePadding,
                            vertical = Dimens.itemSpacing
                        ),
                        this.color,
                        0L,
                        null as androidx.compose.ui.text.font.FontStyle?,
                        null,
                        null as androidx.compose.ui.text.font.FontFamily?,
                        0L,
                        null as androidx.compose.ui.text.style.TextDecoration?,
                        null as androidx.compose.ui.text.style.TextAlign?,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style.labelMedium,
                        c,
                        48,
                        0,
                        65528
                    )
                    // Closes the box node opened above.
                    c.endNode()
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
