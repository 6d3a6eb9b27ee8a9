package app.ui.screens

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.countries.Country
import app.countrysetting.CountryState
import app.countrysetting.CountryViewModel
import app.dispatch3.PurchaseAction
import app.theme.AppShapes
import app.theme.Dimens
import coil.compose.AsyncImage
import com.valentinilk.shimmer.Shimmer

/** The app theme's typography and colours as the score and country screens read them. */
object Kotse {
    val current: KotseTheme
        @Composable @ReadOnlyComposable get() = KotseTheme(MaterialTheme.typography, MaterialTheme.colorScheme)

    val spacing = KotseSpacing
}

class KotseTheme(val typography: Typography, val colors: ColorScheme)

/** Spaces by size. */
object KotseSpacing {
    val hairline = 2.dp
    val thin = Dimens.tiny
    val tight = Dimens.small
    val small = Dimens.spacingMedium
    val medium = Dimens.medium
    val large = Dimens.large
}

object KotseShapes {
    val medium = AppShapes.medium
}

/** The shimmer loading placeholders share. */
val LocalShimmer = staticCompositionLocalOf<Shimmer> { error("No shimmer provided") }

/** An image loaded from [url]; [errorDrawable] when it fails or there is none. */
@Composable
fun NetworkImage(url: String?, modifier: Modifier, contentDescription: String?, @DrawableRes errorDrawable: Int) =
    AsyncImage(url, contentDescription, modifier, error = painterResource(errorDrawable), fallback = painterResource(errorDrawable))

/** Calls [onRefresh] each time the screen starts. */
@Composable
fun BaseScreen(onRefresh: () -> Unit) {
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_START) onRefresh() }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/** A screen header's search field ([textFieldState]). */
class KotseSearchbarState(val textFieldState: TextFieldState)

@Composable
fun rememberKotseSearchbarStateValue(): TextFieldState = rememberTextFieldState()

@Composable
fun rememberKotseSearchbarState(initialValue: TextFieldState): KotseSearchbarState = remember(initialValue) { KotseSearchbarState(initialValue) }

/** A header with a back button and a search field showing [label] while empty. */
@Composable
fun SearchbarScreenHeader(state: KotseSearchbarState, label: String, onClickBackButton: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClickBackButton) { Icon(painterResource(app.R.drawable.ic_back), null) }
        Box(Modifier.weight(1f)) {
            if (state.textFieldState.text.isEmpty()) Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant)
            BasicTextField(state.textFieldState, Modifier.fillMaxWidth())
        }
    }
}

/** The country setting's view model and state under the names the country screen reads. */
typealias CountrySettingViewModel = CountryViewModel
typealias CountrySettingViewState = CountryState
typealias EshopCountry = Country

val CountryViewModel.viewState get() = state
fun CountryViewModel.onRefresh() = loadCountries()
fun CountryViewModel.onGoBack() = onClose()
fun CountryViewModel.onSelectCountry(country: EshopCountry) = PurchaseAction(5, this).invoke(country)

val CountryState.countries: List<EshopCountry> get() = allCountries
val CountryState.selectedCountry: EshopCountry? get() = allCountries.firstOrNull { it.code == code }

/** The country's name. */
val Country.country: String get() = name

/** The country's flag image: the list is built from the device's locales, which carry none. */
val Country.flag_url: String? get() = null
