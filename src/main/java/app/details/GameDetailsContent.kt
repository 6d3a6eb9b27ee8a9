package app.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.Dimens

/** The promo-code form: the [code] (from the link, editable) and a button that activates it with [onActivate]. */
@Composable
fun GameDetailsContent(code: String, onActivate: (String) -> Unit) {
    var text by rememberSaveable(code) { mutableStateOf(code) }
    Column(Modifier.padding(Dimens.screenPadding), verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.promo_code)) },
            singleLine = true,
        )
        Button(onClick = { onActivate(text) }, modifier = Modifier.fillMaxWidth(), enabled = text.isNotBlank()) {
            Text(stringResource(R.string.promo_code_activate))
        }
    }
}
