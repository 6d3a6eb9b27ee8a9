package app.ui.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.theme.CardShape
import app.theme.Dimens

/** A dialog with a progress indicator, shown while data loads; it cannot be dismissed. */
@Composable
fun DataLoadingDialog() {
    Dialog(onDismissRequest = {}) {
        Surface(shape = CardShape) {
            Box(Modifier.padding(Dimens.large)) { CircularProgressIndicator() }
        }
    }
}
