/*
 * Shows a modal bottom sheet whose rows are optional text buttons. A caller shows manage or
 * restore by passing its callback and hides it by passing null. A swipe down or a tap outside goes
 * to onDismiss. A button tap calls only that button's callback, so closing the sheet afterwards is
 * left to the caller.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.Dimens

/** The paywall's options sheet: manage and restore, each shown only when given; [onDismiss] closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalBottomSheetOptions(onManage: (() -> Unit)?, onRestore: (() -> Unit)?, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // The bottom padding keeps the last button clear of the sheet's lower edge.
        Column(Modifier.fillMaxWidth().padding(bottom = Dimens.large)) {
            // If both callbacks are null, the column is empty and the sheet shows only its default
            // drag handle.
            if (onManage != null) {
                TextButton(onClick = onManage) { Text(stringResource(R.string.subscription_manage)) }
            }
            if (onRestore != null) {
                TextButton(onClick = onRestore) { Text(stringResource(R.string.subscription_restore)) }
            }
        }
    }
}
