package app.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The promo-code screen's body: an illustration, the [code] from the link and a button that activates it with [onActivate] (C0.DispatchLambda kind 15). */
@Composable
fun PromoCodeContent(code: String, onActivate: (String) -> Unit) {
    C0.DispatchLambda(code, 15, onActivate).invoke(currentComposer, 0)
}
