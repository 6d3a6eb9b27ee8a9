/*
 * Builds the subscription purchase screen in Compose, plus small helpers for info-card sections,
 * theme colors and icon lookup. SubscriptionRoute gets a PaywallViewModel from Koin, collects its
 * state, and passes that state with the view model's handlers to SubscriptionContent.
 * SubscriptionContent only renders the state and forwards user actions. It shows a top bar, a
 * restrictions header, one purchase block per offer and, when the state asks for it, an options
 * bottom sheet whose entries depend on subscription status.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import app.R
import app.codes.IconCode
import app.colors.ResolvedColors
import app.colors.ThemeColorSet
import app.ui.lists.ButtonHelper
import app.icons.IconSpec
import app.theme.AppShapes
import app.theme.Dimens
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.actions.ActionFunction
import app.ui.lists.IconFallbacks
import app.ui3.InfoCardContent
import app.ui.support.ThemeSupport
import app.ui3.BackNavigation
import app.ui3.TopBarIconAction
import paywall.PaywallState
import paywall.PaywallViewModel
import paywall.SubscriptionOffer

// Subscription screens

object SubscriptionScreens {
    /**
     * Adds the info-card sections to a lazy list in a fixed order, one item each. The title
     * section is added only while ThemeSupport.isDynamic() is true, so the list gets five or six
     * items.
     */
    fun LazyListScope.addSections() {
        item(content = InfoCardContent.backgroundColor)
        if (ThemeSupport.isDynamic()) item(content = InfoCardContent.title)
        item(content = InfoCardContent.changedFlags)
        item(content = InfoCardContent.product)
        item(content = InfoCardContent.error)
        item(content = InfoCardContent.bottomBarState)
    }

    @Composable
    fun resolveColors(config: ThemeColorSet): ResolvedColors = if (isAppInDarkTheme()) config.dark() else config.light()

    /**
     * Looks the code up in ButtonHelper.icons first. Only codes missing from that map fall through
     * to IconFallbacks.iconFor.
     */
    fun IconCode.toIcon(): IconSpec = ButtonHelper.icons[this] ?: IconFallbacks.iconFor(this)

    @Composable
    fun SubscriptionRoute() {
        val viewModel: PaywallViewModel = koinViewModel()
        // State is collected as Compose state, so each new PaywallState the view model emits
        // recomposes the screen.
        val state by viewModel.state.collectAsState()
        // Registers viewModel::onResume with ActionFunction as its onResume handler.
        ActionFunction(onResume = viewModel::onResume)

        val onGoBack = viewModel::onGoBack
        val onPurchase = viewModel::onPurchase
        // Only the state and function references are passed on, so SubscriptionContent never
        // touches the view model directly.
        SubscriptionContent(
            state = state,
            onGoBack = onGoBack,
            onManageSubscriptions = viewModel::onManageSubscriptions,
            onPurchase = onPurchase,
            onRestorePurchases = viewModel::onRestorePurchases,
            onShowOptionsBottomSheet = viewModel::onShowOptionsBottomSheet,
            onDismissOptionsBottomSheet = viewModel::onDismissOptionsBottomSheet
        )
    }

    @Composable
    fun SubscriptionContent(
        state: PaywallState,
        onGoBack: () -> Unit,
        onManageSubscriptions: () -> Unit,
        onPurchase: (SubscriptionOffer) -> Unit,
        onRestorePurchases: () -> Unit,
        onShowOptionsBottomSheet: () -> Unit,
        onDismissOptionsBottomSheet: () -> Unit
    ) {
        // remember keeps these values across recompositions. The title is empty while
        // isHeaderVisible is true and shows the unavailable-purchase string once it is false.
        val isHeaderVisible = remember { mutableStateOf(true) }
        val headerHeight = remember { mutableStateOf(0.dp) }
        val title = if (!isHeaderVisible.value) stringResource(R.string.purchase_unavailable_title) else ""

        // The overflow icon is added only when the options menu is available. Otherwise the list
        // is empty and the top bar gets no extra actions.
        val extraActions = buildList {
            if (state.isOptionsMenuAvailable) {
                add(TopBarIconAction(R.drawable.ic_more_vert_24, onShowOptionsBottomSheet))
            }
        }
        SearchComponents.searchBarWithDefaults(
            title = title,
            navigationIcon = BackNavigation(onGoBack),
            actions = extraActions
        ) {
            // The restrictions header comes first, then one OfferItem per offer in state.offers
            // order. An empty offers list leaves only the header.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item { RestrictionsInfo() }
                items(state.offers) { offer -> OfferItem(offer, onPurchase) }
            }
        }
        // Each option is passed as a callback or as null. Manage needs an active subscription and
        // a non-null manage URL, and restore needs an inactive one, so at most one is non-null.
        // Active with a URL passes manage only, inactive passes restore only, and active without a
        // URL passes null for both. The dismiss callback is always passed.
        if (state.showOptionsBottomSheet) {
            val isSubscriptionActive = state.isSubscriptionActive
            modalBottomSheetOptions(
                if (isSubscriptionActive && state.manageSubscriptionUrl != null) onManageSubscriptions else null,
                if (!isSubscriptionActive) onRestorePurchases else null,
                onDismissOptionsBottomSheet
            )
        }
    }

    @Composable
    fun RestrictionsInfo() {
        Column(modifier = Modifier.padding(Dimens.screenPadding)) {
            // The header joins two string resources with no separator between them.
            Text(
                text = stringResource(R.string.restrictions_by) + stringResource(R.string.restrictions_app),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.onBackground,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.titleMedium.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.height(Dimens.spacingMedium))
            Button(
                onClick = {},
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                shape = AppShapes.roundedMedium,
                colors = ButtonDefaults.buttonColors(
                    containerColor = LocalAppColors.current.secondary,
                    contentColor = LocalAppColors.current.onSecondary
                ),
                content = InfoCardContent.restrictionsButton
            )
        }
    }

    @Composable
    fun OptionBanner(title: String, description: String, icon: Int, tint: Color, backgroundColor: Color) {
        // aspectRatio(1.0f) makes the card square. backgroundColor is applied to the content row,
        // not to the whole card.
        Card(
            modifier = Modifier.aspectRatio(1.0f),
            colors = CardDefaults.cardColors(
                containerColor = LocalAppColors.current.surfaceVariant,
                contentColor = LocalAppColors.current.onSurfaceVariant
            )
        ) {
            Row(modifier = Modifier.fillMaxWidth().background(backgroundColor).padding(horizontal = 12.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
                Text(title, style = LocalAppTypography.current.titleMedium)
                // The weighted spacer takes all leftover width, which pushes the description to
                // the row's end after the icon and title.
                Spacer(modifier = Modifier.weight(1f))
                Text(description, style = LocalAppTypography.current.bodySmall)
            }
        }
    }

    @Composable
    fun OfferItem(offer: SubscriptionOffer, onPurchase: (SubscriptionOffer) -> Unit) {
        Column(modifier = Modifier.padding(Dimens.screenPadding)) {
            // Each button passes its own offer back to onPurchase, so the callback knows which
            // offer was chosen.
            Button(
                onClick = { onPurchase(offer) },
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                shape = AppShapes.roundedMedium,
                colors = ButtonDefaults.buttonColors(
                    containerColor = LocalAppColors.current.secondary,
                    contentColor = LocalAppColors.current.onSecondary
                )
            ) {
                Text(stringResource(R.string.purchase_restricted_action))
            }
            Column(modifier = Modifier.padding(horizontal = Dimens.contentPadding)) {
                Spacer(Modifier.height(Dimens.spacingSmall))
                Text(
                    stringResource(R.string.purchase_block_rate_limit),
                    color = LocalAppColors.current.onBackground.copy(alpha = 0.8f),
                    style = LocalAppTypography.current.bodySmall
                )
                // Copying trialPeriod into a local lets Kotlin smart-cast it to non-null for the
                // format argument. Offers without a trial show no extra line.
                val trialPeriod = offer.trialPeriod
                if (trialPeriod != null) {
                    Text(
                        stringResource(R.string.restrictions_this_restore, trialPeriod),
                        color = LocalAppColors.current.onBackground.copy(alpha = 0.8f),
                        style = LocalAppTypography.current.bodySmall
                    )
                }
            }
        }
    }
}
