/*
 * Draws article list rows in Compose and supplies color helpers for classic Views.
 * ArticlePlaceholder and ArticleCard use the same padding and 16:9 thumbnail layout, so a
 * shimmering placeholder row takes about the space a loaded card will, and both add a divider
 * after every row except the last. The other functions turn theme color attributes into ARGB ints,
 * blend a faded foreground over a background, and sort colors into light or dark.
 */
package app.ui.screens

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.NonNull
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.ColorUtils
import com.google.android.material.resources.MaterialAttributes
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import app.articles.Article
import app.theme.AppShapes
import app.theme.Dimens
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.ui.graphics.Color as ComposeColor

object ArticleViews {
    @Composable
    fun ArticlePlaceholder(isFirst: Boolean, isLast: Boolean, shimmer: Shimmer) {
        // The two padding modifiers stack. Every row gets screen and medium vertical padding, the
        // first row adds spacingSmall at its top, and the last row adds spacingSmall at its
        // bottom.
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingMedium)
                .padding(top = if (isFirst) Dimens.spacingSmall else 0.dp, bottom = if (isLast) Dimens.spacingSmall else 0.dp)
        ) {
            val shape = AppShapes.roundedMedium
            // An empty card with content = {} stands in for the thumbnail at the same 16:9 ratio
            // ArticleCard uses.
            Card(
                modifier = Modifier.aspectRatio(16f / 9f).shimmer(shimmer),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColors.current.placeholderColor(),
                    contentColor = ComposeColor.Transparent
                ),
                content = {}
            )
            Spacer(Modifier.height(Dimens.spacingSmall))
            // The text is a single newline, so it lays out two lines of titleLarge at the same
            // 26sp line height the real title uses, about 52sp tall. The transparent color hides
            // the glyphs, so only the rounded background shows.
            Text(
                "\n",
                modifier = Modifier.fillMaxWidth().shimmer(shimmer).background(LocalAppColors.current.placeholderColor(), shape),
                color = ComposeColor.Transparent,
                style = LocalAppTypography.current.titleLarge.copy(lineHeight = 26.sp)
            )
            Spacer(Modifier.height(Dimens.spacingSmall))
            // The fixed run of characters gives the footer bar a width measured in bodySmall
            // glyphs without filling the row.
            Text(
                "XXXXXXXXXXXXXXX",
                modifier = Modifier.shimmer(shimmer).background(LocalAppColors.current.placeholderColor(), shape),
                color = ComposeColor.Transparent,
                style = LocalAppTypography.current.bodySmall
            )
        }
        if (!isLast) {
            ListDivider()
        }
    }

    @Composable
    fun ArticleCard(article: Article, onClick: (Article) -> Unit, isFirst: Boolean, isLast: Boolean) {
        // clickable comes before padding, so the padded area is part of the touch target.
        Column(
            modifier = Modifier
                .clickable { onClick(article) }
                .padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingMedium)
                .padding(top = if (isFirst) Dimens.spacingSmall else 0.dp, bottom = if (isLast) Dimens.spacingSmall else 0.dp)
        ) {
            Card(
                modifier = Modifier.aspectRatio(16f / 9f),
                shape = AppShapes.roundedMedium,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColors.current.surfaceVariant,
                    contentColor = LocalAppColors.current.onSurfaceVariant
                )
            ) {
                ArticleThumbnail(article)
            }
            Spacer(Modifier.height(Dimens.spacingSmall))
            Text(
                article.title,
                maxLines = 3,
                style = LocalAppTypography.current.titleLarge.copy(lineHeight = 26.sp)
            )
            Spacer(Modifier.height(Dimens.spacingSmall))
            ArticleFooter.ArticleFooter(article)
        }
        if (!isLast) {
            ListDivider()
        }
    }


    /**
     * resolveTypedValueOrThrow throws when the theme lacks the attribute and names the view's
     * class in the error. A nonzero resourceId means the attribute points to a color resource,
     * which is read through getColor. Otherwise data already holds the color int.
     */
    fun getViewThemeColor(view: View, attr: Int): Int {
        val context = view.context
        val attrValue = MaterialAttributes.resolveTypedValueOrThrow(view.context, attr, view.javaClass.canonicalName)
        return if (attrValue.resourceId != 0) {
            context.getColor(attrValue.resourceId)
        } else {
            attrValue.data
        }
    }

    @ColorInt
    fun getThemeColor(@NonNull context: Context, @AttrRes attrRes: Int, @ColorInt defaultColor: Int): Int {
        // Unlike getViewThemeColor this does not throw: an unresolved attribute yields null here,
        // and the function then returns defaultColor.
        val attrValue = MaterialAttributes.resolve(context, attrRes)
        @ColorInt
        val color = if (attrValue != null) {
            if (attrValue.resourceId != 0) {
                context.getColor(attrValue.resourceId)
            } else {
                attrValue.data
            }
        } else {
            null
        }
        if (color != null) {
            return color
        } else {
            return defaultColor
        }
    }

    @ColorInt
    fun applyAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float, @ColorInt background: Int, @ColorInt foreground: Int): Int {
        @ColorInt
        val foregroundAlpha = ColorUtils.setAlphaComponent(foreground, Math.round(Color.alpha(foreground) * alpha))
        return ColorUtils.compositeColors(foregroundAlpha, background)
    }

    /**
     * Returns whether the color is light, judged by its relative luminance.
     *
     * @param color The color to check.
     */
    fun isLightColor(@ColorInt color: Int): Boolean {
        if (color == Color.TRANSPARENT) {
            return false
        }

        // Only the exact value Color.TRANSPARENT returns false early. Luminance runs from 0 for
        // black to 1 for white, and it is measured in linear light: white (1.0) counts as light,
        // while mid gray 0x808080 gives about 0.22 and counts as dark.
        return ColorUtils.calculateLuminance(color) > 0.5
    }
}
