package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import app.R
import app.device.DeviceUiState
import lowered.lowered

/** The editable list and its actions, in the lowered form the merged screen lambda calls. */
object DeviceEditor {
    /**
     * The filter field ([filter]; a change goes to [onChange], Done runs [onSave]) over the [items]
     * that contain it, the [selection] in bold; padded by [contentPadding].
     */
    fun list(
        items: List<String>, selection: String?, filter: String, contentPadding: PaddingValues, a: Any?,
        onSave: () -> Any?, onChange: (Any?) -> Any?, modifier: Modifier, composer: Composer, changed: Int, mask: Int,
    ) = composer.lowered {
        LazyColumn(modifier, contentPadding = contentPadding) {
            item {
                OutlinedTextField(
                    filter, { onChange(it) }, Modifier.fillMaxWidth(), singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { onSave() }),
                )
            }
            items(items.filter { it.contains(filter, ignoreCase = true) }) { item ->
                ListItem(headlineContent = {
                    Text(item, fontWeight = if (item == selection) FontWeight.Bold else null, style = MaterialTheme.typography.bodyLarge)
                })
            }
        }
    }

    /** The actions under the list: done runs [onDone], close runs [onClose]. */
    fun actions(device: DeviceUiState, onDone: () -> Any?, onClose: () -> Any?, composer: Composer, changed: Int) =
        composer.lowered {
            Row {
                IconButton({ onDone() }) { Icon(painterResource(R.drawable.ic_done), null) }
                IconButton({ onClose() }) { Icon(painterResource(R.drawable.ic_close), null) }
            }
        }
}
