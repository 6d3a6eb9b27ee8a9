package app.lambda

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens

/** The space that closes the theme chooser's header. */
@Composable
fun ThemeHeaderSpacer() {
    Spacer(Modifier.height(Dimens.spacing))
}
