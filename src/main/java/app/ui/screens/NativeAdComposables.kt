/*
 * Fetches a native ad through a shared view model and fades it in, using one of several layouts
 * picked by a list style. NativeAdSlot starts the load, collects the view model's uiState and
 * passes each ad to AnimatedAdContainer, which shows content only while the state holds an ad. The
 * layouts are built from HeaderSection, SponsoredLabel and CallToActionButton, and they hide parts
 * whose ad values are null or blank. A few scroll helpers at the end remember a horizontal or
 * vertical scroll position and switch scrolling on from a flag.
 */
package app.ui.screens

import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.AdMedia
import app.ads.compose.ListItemStyle
import app.ads.placement.AdPlacement
import app.ads.viewmodel.NativeAdUiState
import app.ads.viewmodel.NativeAdViewModel
import app.lifecycle.LifecycleEffect
import app.theme.AppShapes
import app.theme.AppTheme
import app.theme.Dimens
import app.ui.components.DrawableImage
import app.util.launchTask
import com.google.android.gms.ads.nativead.NativeAd
import org.koin.androidx.compose.koinViewModel

// ──────────────────── Shared badge ────────────────────────────────────────────

/**
 * Ad badge shown next to the headline: surfaceVariant background,
 * onSurfaceVariant text.
 */
@Composable
fun SponsoredLabel() {
    // The text comes from a string resource looked up by its raw id, so it follows the device
    // locale.
    val text = stringResource(2131886107)
    val style = AppTheme.typographyLocal.current.labelMedium
    val colors = AppTheme.colorLocal.current
    // The Int passed to RoundedCornerShape is a percent, so the corners are 4% of the label's
    // shorter side.
    Text(
        text = text,
        modifier = Modifier
            .background(colors.surfaceVariant, RoundedCornerShape(4))
            .padding(horizontal = Dimens.small, vertical = Dimens.extraSmall),
        color = colors.onSurfaceVariant,
        style = style,
    )
}

// ──────────────────── Ad slot ─────────────────────────────────────────────────

/**
 * Loads an ad for [placement] and shows it in the layout given by [style]
 * once one is available.
 */
@Composable
fun NativeAdSlot(
    style: ListItemStyle,
    placement: AdPlacement,
    modifier: Modifier,
) {
    // No key is given, so every slot under the same ViewModelStoreOwner gets the same instance and
    // shares its uiState.
    val viewModel = koinViewModel<NativeAdViewModel>()
    // This starts the load for the placement once, not on each recomposition. The lifecycle hook
    // below calls refresh on each onStart as well.
    LaunchedEffect(placement) { viewModel.launchTask { viewModel.loadAd(placement) } }
    // Each new emission of uiState recomposes this slot and reruns the container with the new ad.
    val state by viewModel.uiState.collectAsState()
    LifecycleEffect(onStart = { viewModel.refresh(placement) })
    Column {
        AnimatedAdContainer(
            state = state,
            placement = placement,
            isLarge = style == ListItemStyle.LargeListItem,
            modifier = modifier,
        ) { ad ->
            when (style) {
                // Every style other than SmallCard, including LargeListItem and MediumListItem,
                // renders through ListItemContent.
                ListItemStyle.SmallCard -> BorderedAdCard(ad = ad, onClick = {})
                else -> ListItemContent(ad = ad, onClick = {})
            }
        }
    }
}

/**
 * Fixes the style to LargeListItem and leaves the placement to the caller.
 */
@Composable
fun LargeListItemAd(
    placement: AdPlacement,
    modifier: Modifier = Modifier,
) {
    NativeAdSlot(ListItemStyle.LargeListItem, placement, modifier)
}

/**
 * Fixes both the style and the placement, so callers can only change the modifier.
 */
@Composable
fun GamesListAd(modifier: Modifier = Modifier) {
    NativeAdSlot(ListItemStyle.MediumListItem, AdPlacement.GamesList, modifier)
}

/** Fades the ad in once the state holds one. */
@Composable
fun AnimatedAdContainer(
    state: NativeAdUiState,
    placement: AdPlacement,
    isLarge: Boolean,
    modifier: Modifier,
    content: @Composable (NativeAd) -> Unit,
) {
    // While the state holds no ad, nothing is laid out and the slot takes no space; when an ad
    // arrives, the default enter transition fades and expands it in.
    AnimatedVisibility(visible = state.ad != null) {
        // The null check is repeated because the lambda reads state.ad again, and the visible flag
        // does not smart-cast it.
        state.ad?.let { ad ->
            Box(modifier = modifier) {
                content(ad)
            }
        }
    }
}

@Composable
fun SmallCard(
    placement: AdPlacement,
    modifier: Modifier,
) {
    // This flag is read from the theme's icon local.
    val isPremium = AppTheme.iconLocal.current

    // Returning before NativeAdSlot means no view model is fetched and no load starts while the
    // flag is true.
    if (isPremium) return

    NativeAdSlot(ListItemStyle.SmallCard, placement, modifier)
}

// ──────────────────── Header: icon | headline + badge | body ─────────────────

@Composable
fun HeaderSection(ad: NativeAd) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // When e() returns null, both the image and its spacer are skipped, so the text column
        // starts at the row's left edge.
        val icon = ad.e()
        if (icon != null) {
            DrawableImage(
                drawable = icon.Y as Drawable,
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(2)),
                contentDescription = "Icon",
                contentScale = ContentScale.FillBounds,
            )
            Spacer(modifier = Modifier.width(Dimens.medium))
        }
        Column {
            // Blank text counts as missing, so a headline of only spaces hides the whole row, and
            // SponsoredLabel with it; the badge appears only next to a real headline.
            val headline = ad.d()?.takeUnless { it.isBlank() }
            if (headline != null) {
                Row {
                    // The weight makes the headline take the room left over after the badge, so a
                    // long headline is cut with an ellipsis instead of pushing the badge off the
                    // row.
                    Text(
                        text = headline,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typographyLocal.current.titleMedium.copy(lineHeight = 20.sp),
                    )
                    Spacer(modifier = Modifier.width(Dimens.small))
                    SponsoredLabel()
                }
            }
            // The gap appears only when both texts are shown; for example, with headline "X" and
            // body "" there is no spacer.
            if (!ad.d().isNullOrBlank() && !ad.b().isNullOrBlank()) {
                Spacer(modifier = Modifier.height(Dimens.extraSmall))
            }
            val body = ad.b()?.takeUnless { it.isBlank() }
            if (body != null) {
                Text(
                    text = body,
                    color = AppTheme.colorLocal.current.onBackground.copy(alpha = 0.8f),
                    style = AppTheme.typographyLocal.current.bodySmall,
                )
            }
        }
    }
}

// ──────────────────── Call-to-action button ───────────────────────────────────

@Composable
fun CallToActionButton(
    ad: NativeAd,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The elvis return emits no button when c() is null; a blank string still produces an empty
    // button, since only null is checked.
    val callToAction = ad.c() ?: return
    val colors = AppTheme.colorLocal.current
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = AppShapes.card,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.secondary,
            contentColor = colors.onSecondary,
        ),
    ) {
        Text(text = callToAction)
    }
}

// ──────────────────── NATIVE ad — with media ─────────────────────────────────

@Composable
fun AdCard(
    ad: NativeAd,
    media: AdMedia,
    onClick: () -> Unit,
) {
    Column {
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(horizontal = Dimens.screenPadding, vertical = Dimens.medium),
        ) {
            HeaderSection(ad)
            Spacer(modifier = Modifier.height(Dimens.medium))
            val colors = AppTheme.colorLocal.current
            Card(
                modifier = Modifier.aspectRatio(1.7777778f),
                shape = AppShapes.card,
                colors = CardDefaults.cardColors(
                    containerColor = colors.surfaceVariant,
                    contentColor = colors.onSurfaceVariant,
                ),
            ) {
                // The media draws inside the card, which gives it the 16:9 frame and the
                // surfaceVariant background.
                media.Content()
            }
            Spacer(modifier = Modifier.height(Dimens.medium))
            // The button is centered under the media, and heightIn caps it at 40dp without forcing
            // that height.
            CallToActionButton(
                ad = ad,
                modifier = Modifier
                    .heightIn(max = 40.dp)
                    .align(Alignment.CenterHorizontally),
                onClick = onClick,
            )
        }
        // The divider sits outside the clickable column, so it is not part of the tap target and
        // gets no padding.
        ItemDivider()
    }
}

// ──────────────────── NATIVE ad — list item ──────────────────────────────────

@Composable
fun ListItemContent(
    ad: NativeAd,
    onClick: () -> Unit,
) {
    Column {
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(horizontal = Dimens.screenPadding, vertical = Dimens.medium),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // This repeats HeaderSection's rules, but the image here sits in a Card and is
                // followed by a larger spacer.
                val icon = ad.e()
                if (icon != null) {
                    val colors = AppTheme.colorLocal.current
                    Card(
                        shape = AppShapes.card,
                        colors = CardDefaults.cardColors(
                            containerColor = colors.surfaceVariant,
                            contentColor = colors.onSurfaceVariant,
                        ),
                    ) {
                        DrawableImage(
                            drawable = icon.Y as Drawable,
                            modifier = Modifier.size(48.dp),
                            contentDescription = "Icon",
                        )
                    }
                    Spacer(modifier = Modifier.width(Dimens.large))
                }
                Column {
                    val headline = ad.d()?.takeUnless { it.isBlank() }
                    if (headline != null) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = headline,
                                modifier = Modifier.weight(1f),
                                overflow = TextOverflow.Ellipsis,
                                style = AppTheme.typographyLocal.current.titleMedium.copy(lineHeight = 20.sp),
                            )
                            Spacer(modifier = Modifier.width(Dimens.small))
                            SponsoredLabel()
                        }
                    }
                    if (!ad.d().isNullOrBlank() && !ad.b().isNullOrBlank()) {
                        Spacer(modifier = Modifier.height(Dimens.extraSmall))
                    }
                    val body = ad.b()?.takeUnless { it.isBlank() }
                    if (body != null) {
                        Text(
                            text = body,
                            color = AppTheme.colorLocal.current.onBackground.copy(alpha = 0.8f),
                            style = AppTheme.typographyLocal.current.bodySmall,
                        )
                    }
                    // Because the button sits inside the text column, aligning it to End places it
                    // under the body at the right edge, capped at 32dp high.
                    CallToActionButton(
                        ad = ad,
                        modifier = Modifier
                            .heightIn(max = 32.dp)
                            .align(Alignment.End),
                        onClick = onClick,
                    )
                }
            }
        }
        ItemDivider()
    }
}

// ──────────────────── NATIVE ad — bordered card ──────────────────────────────

@Composable
fun BorderedAdCard(
    ad: NativeAd,
    onClick: () -> Unit,
) {
    val shape = AppShapes.card
    // Onbackground at 5% alpha gives a faint outline that follows the theme's light or dark
    // colors.
    val borderColor = AppTheme.colorLocal.current.onBackground.copy(alpha = 0.05f)

    // Clip comes before clickable, so the press ripple stays inside the rounded shape, and the
    // border is drawn over the clipped area along the same shape.
    Column(
        modifier = Modifier
            .clip(shape)
            .clickable(onClick = onClick)
            .border(2.dp, borderColor, shape)
            .padding(
                start = Dimens.medium,
                top = Dimens.medium,
                end = Dimens.medium,
                bottom = Dimens.small,
            ),
    ) {
        HeaderSection(ad)
        // No spacer separates the header from the button, which sits at the end edge; the smaller
        // bottom padding keeps the card tight below it.
        CallToActionButton(
            ad = ad,
            modifier = Modifier
                .heightIn(max = 32.dp)
                .align(Alignment.End),
            onClick = onClick,
        )
    }
}

// ──────────────────── Scrolling ───────────────────────────────────────────────

/** Horizontal scrolling; bit 2 of [defaults] turns scrolling on. */
fun Modifier.applyScroll(
    scrollState: ScrollState,
    defaults: Int,
): Modifier = horizontalScroll(scrollState, enabled = (defaults and 2) != 0)

/**
 * Gives a scroll state that any of the modifiers below can take.
 */
@Composable
fun rememberScrollState(): ScrollState {
    // ScrollState.Saver keeps the scroll offset across configuration changes and saved-state
    // restoration; a new state starts at offset 0.
    return rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }
}

/** Vertical scrolling; bit 2 of [defaults] forces scrolling on. */
fun Modifier.applyScrollOrFling(
    scrollState: ScrollState,
    enabled: Boolean,
    defaults: Int,
): Modifier = verticalScroll(scrollState, enabled = if ((defaults and 2) != 0) true else enabled)
