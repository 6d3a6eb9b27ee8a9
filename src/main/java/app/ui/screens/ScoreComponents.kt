/*
 * Builds the Compose pieces for score and country-selection screens. ScoreGauge draws a rounded
 * arc on a dark disc, with the arc length set by a 0–1 score. LabeledScoreRow and
 * OpenCriticScoreGauge wrap that gauge, and the latter turns an OpenCritic score and tier into a
 * fraction, a rounded label and a colour from getTierColor. For the country picker,
 * CountrySettingScreen collects the view model's state and passes it, along with the view model's
 * callbacks, to CountrySettingContent. CountrySettingContent filters the countries by the search
 * text and draws one SelectableIconItem per match inside a LocalShimmer provider.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.games3.OpenCritic
import app.games3.OpenCriticTier
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import kotlin.math.roundToInt
import org.koin.compose.viewmodel.koinViewModel

/**
 * Draws a square, circular gauge: a label centred on a dark circle, with a progress arc sized to
 * fill the box and drawn over it. The score is used directly as the arc fraction, so callers pass
 * 0–1 rather than a percentage.
 */
@Composable
fun ScoreGauge(
    label: String,
    score: Float,
    color: Color,
    modifier: Modifier = Modifier,
    labelStyle: TextStyle = Kotse.current.typography.headlineMedium,
) {
    Box(
        modifier =
            modifier
                .aspectRatio(1f)
                .background(Color(28, 27, 31, 255), CircleShape),
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = label,
                color = Color(230, 225, 229, 255),
                style = labelStyle,
            )
        }

        // The arc normally starts at the top and runs clockwise for score × 360°, so its middle
        // sits at score × 180°. Adding the rotation (1 − score) × 180 + 90 puts that middle at
        // 270° for every score. For example, 0.5 rotates by 180 and 0.2 rotates by 234, and both
        // arcs are centred on the left side of the disc.
        CircularProgressIndicator(
            progress = { score },
            modifier =
                Modifier
                    .matchParentSize()
                    .padding(Kotse.spacing.hairline)
                    // Keeps the arc centred at the same angle for any score
                    .rotate((1 - score) / 2 * 360 + 90),
            color = color,
            trackColor = Color.Transparent,
            strokeCap = StrokeCap.Round,
        )
    }
}

/**
 * Stacks a ScoreGauge above a centred caption such as a score's description. The gauge receives no
 * modifier, so its width comes from the Column's constraints.
 */
@Composable
fun LabeledScoreRow(
    label: String,
    score: Float,
    labelValue: String,
    color: Color,
) {
    Column(
        modifier = Modifier.padding(Kotse.spacing.tight),
    ) {
        ScoreGauge(
            label = label,
            score = score,
            color = color,
        )

        Spacer(modifier = Modifier.height(Kotse.spacing.thin))

        // Centred within the Column, so a caption wider or narrower than the gauge stays aligned
        // under the circle.
        Text(
            text = labelValue,
            modifier =
                Modifier
                    .padding(horizontal = 0.dp, vertical = 0.dp)
                    .align(Alignment.CenterHorizontally),
            color = Kotse.current.colors.onSurfaceVariant.copy(alpha = 1.0f),
            textAlign = TextAlign.Center,
            style = Kotse.current.typography.bodySmall,
        )
    }
}

/**
 * One row of the country list: the flag, the country name, and a check icon shown only on the
 * selected row.
 */
@Composable
fun SelectableIconItem(
    country: EshopCountry,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clicks are disabled on the selected row, so tapping the country that is already chosen never
    // calls onClick again.
    Row(
        modifier =
            modifier
                .defaultMinSize(minHeight = 56.dp)
                .clickable(
                    enabled = !isSelected,
                    onClick = { onClick() },
                ).padding(horizontal = Kotse.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // If the flag URL fails to load, the question-mark drawable is passed as the fallback
        // image.
        NetworkImage(
            url = country.flag_url,
            modifier = Modifier.size(Kotse.spacing.large),
            contentDescription = null,
            errorDrawable = R.drawable.question_mark,
        )

        Spacer(modifier = Modifier.size(Kotse.spacing.small))

        // The weight(1f) makes the name take up the leftover width, which pushes the check icon to
        // the row's end edge.
        Text(
            text = country.country,
            modifier = Modifier.weight(1f),
            color = Kotse.current.colors.onSurface,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            style = Kotse.current.typography.bodyLarge,
        )

        if (isSelected) {
            Icon(
                painter = painterResource(R.drawable.check_circle_filled),
                contentDescription = null,
                tint = Kotse.current.colors.onSurface,
            )
        }
    }
}

/**
 * Matches the height and padding of SelectableIconItem so that loading rows line up with real
 * ones.
 */
@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    Row(
        modifier =
            modifier
                .defaultMinSize(minHeight = 56.dp)
                .padding(horizontal = Kotse.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.question_mark),
            contentDescription = null,
            modifier = Modifier.size(Kotse.spacing.large),
            tint = Color.Unspecified,
        )

        Spacer(modifier = Modifier.size(Kotse.spacing.small))

        // The fixed run of characters gives the shimmering block a text-sized width, and the
        // transparent colour hides the glyphs. Only the placeholder background and shimmer show.
        // The shimmer instance comes from LocalShimmer.current.
        Text(
            text = "XXXXXXXXXX",
            modifier =
                Modifier
                    .shimmer(LocalShimmer.current)
                    .background(Kotse.current.colors.placeholderColor(), KotseShapes.medium),
            color = Color.Transparent,
            style = Kotse.current.typography.bodyLarge,
        )
    }
}

/**
 * Because the when has no else branch, each tier value must have a colour here, and any new tier
 * needs a new branch before this compiles.
 */
fun OpenCriticTier.getTierColor(): Color =
    when (this) {
        OpenCriticTier.MIGHTY -> Color(251, 0, 8, 255)
        OpenCriticTier.STRONG -> Color(154, 0, 174, 255)
        OpenCriticTier.FAIR -> Color(23, 147, 203, 255)
        OpenCriticTier.WEAK -> Color(96, 163, 77, 255)
    }

/**
 * Draws nothing when the OpenCritic value has no tier. Otherwise the 0–100 score feeds both the
 * label and the arc. For example, 87.6 becomes the label "88" and an arc fraction of 0.876.
 */
@Composable
fun OpenCriticScoreGauge(
    openCritic: OpenCritic,
    labelStyle: TextStyle,
    modifier: Modifier,
) {
    val tier = openCritic.tier ?: return
    val color = tier.getTierColor()
    val score = openCritic.score
    ScoreGauge(
        label = score.roundToInt().toString(),
        score = (score / 100).toFloat(),
        color = color,
        modifier = modifier,
        labelStyle = labelStyle,
    )
}

/**
 * Shows the tier name in bold in its tier colour, on a full-width card. Like the gauge, it draws
 * nothing when the tier is null.
 */
@Composable
fun OpenCriticTierBadge(
    openCritic: OpenCritic,
    modifier: Modifier = Modifier,
) {
    val tier = openCritic.tier ?: return
    val tierColor = tier.getTierColor()
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = KotseShapes.medium,
        colors =
            CardDefaults.cardColors(
                containerColor = Kotse.current.colors.surfaceVariant,
                contentColor = Kotse.current.colors.onSurfaceVariant,
            ),
    ) {
        Text(
            text = tier.name,
            style = Kotse.current.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            color = tierColor,
        )
    }
}

// ======================================================================
// Country Setting
// ======================================================================
@Composable
fun CountrySettingScreen() {
    // The view model is obtained through Koin, and its viewState flow is collected, so each new
    // state recomposes the content below.
    val viewModel = koinViewModel<CountrySettingViewModel>()
    val state by viewModel.viewState.collectAsState()

    // BaseScreen gets only the refresh callback, and the country content is composed right after
    // it as a sibling.
    BaseScreen(
        onRefresh = viewModel::onRefresh,
    )

    CountrySettingContent(
        viewState = state,
        onGoBack = viewModel::onGoBack,
        onSelectCountry = viewModel::onSelectCountry,
    )
}

@Composable
internal fun CountrySettingContent(
    viewState: CountrySettingViewState,
    onGoBack: () -> Unit,
    onSelectCountry: (EshopCountry) -> Unit,
) {
    // A single window-bounded shimmer is created here and provided to everything inside the
    // scaffold through LocalShimmer.
    val shimmer = rememberShimmer(ShimmerBounds.Window)

    CompositionLocalProvider(LocalShimmer provides shimmer) {
        val searchbarState =
            rememberKotseSearchbarState(
                initialValue = rememberKotseSearchbarStateValue(),
            )
        // The localized "select your country" text is used as the label of the search bar header.
        val searchLabel = stringResource(R.string.select_your_country)

        // Zero window insets leave inset handling to the content, which applies only the
        // scaffold's own padding.
        Scaffold(
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
            topBar = {
                SearchbarScreenHeader(
                    state = searchbarState,
                    label = searchLabel,
                    onClickBackButton = onGoBack,
                )
            },
            content = { scaffoldPadding ->
                val filteredCountries =
                    viewState.countries
                        .filter { it.country.contains(searchbarState.textFieldState.text, ignoreCase = true) }

                LazyColumn(
                    modifier = Modifier.padding(scaffoldPadding),
                ) {
                    // Selection is decided by equality with viewState.selectedCountry. The filter
                    // is recomputed on recomposition, matching a case-insensitive substring of
                    // each country's name against the current search text, so typing "ger" keeps
                    // "Germany".
                    items(filteredCountries) { country ->
                        SelectableIconItem(
                            country = country,
                            isSelected = viewState.selectedCountry == country,
                            onClick = { onSelectCountry(country) },
                        )
                    }
                }
            },
        )
    }
}
