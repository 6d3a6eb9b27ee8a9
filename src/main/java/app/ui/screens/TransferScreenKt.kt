/*
 * Shows a transfer's files as a scrolling list of cards under a titled scaffold. TransferScreen
 * gets TransferViewModel from Koin, collects its state, and passes that state plus view-model
 * method references to TransferContent. TransferContent and the composables below it take
 * everything as parameters and keep no state of their own. Each card shows a cropped 16:9 preview
 * with a share button at the bottom left, a done badge at the bottom right, and a Download button
 * underneath. Every action passes the tapped File back to the view model.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.feature.transfer.presentation.TransferViewModel
import app.theme.AppShapes
import app.theme.AppTheme
import app.theme.Dimens
import coil.compose.AsyncImage
import org.koin.androidx.compose.koinViewModel

@Composable
fun TransferScreen() {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recomposition reuses
    // the same view model instead of creating a new one.
    val viewModel: TransferViewModel = koinViewModel()
    // collectAsState recomposes this screen each time the view model emits a new State. The
    // delegate unwraps it to the current value.
    val state by viewModel.state.collectAsState()
    TransferContent(
        state = state,
        onGoBack = viewModel::onGoBack,
        onShareFile = viewModel::onShareFile,
        onShowFile = viewModel::onShowFile,
        onDownloadFile = viewModel::onDownloadFile,
    )
}

@Composable
fun TransferContent(
    state: TransferViewModel.State,
    onGoBack: () -> Unit,
    onShareFile: (TransferViewModel.State.File) -> Unit,
    onShowFile: (TransferViewModel.State.File) -> Unit,
    onDownloadFile: (TransferViewModel.State.File) -> Unit,
) {
    // The back action is wrapped in a lambda so the scaffold's callback forwards to onGoBack.
    ScreenScaffold(
        title = state.title,
        onBack = { onGoBack() },
    ) {
        LazyColumn {
            // No key is given, so rows are tracked by their position in state.files rather than by
            // file identity.
            items(state.files) { file ->
                TransferFileCard(
                    file = file,
                    onShareFile = onShareFile,
                    onShowFile = onShowFile,
                    onDownloadFile = onDownloadFile,
                )
            }
        }
    }
}

@Composable
fun TransferFileCard(
    file: TransferViewModel.State.File,
    onShareFile: (TransferViewModel.State.File) -> Unit,
    onShowFile: (TransferViewModel.State.File) -> Unit,
    onDownloadFile: (TransferViewModel.State.File) -> Unit,
) {
    // The card's height wraps its contents, the preview plus the Download button, and its colours
    // come from the theme's surface-variant pair.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = AppShapes.rounded,
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colorLocal.current.surfaceVariant,
            contentColor = AppTheme.colorLocal.current.onSurfaceVariant,
        ),
    ) {
        TransferFilePreview(
            file = file,
            onShareFile = onShareFile,
            onShowFile = onShowFile,
        )
        // The click captures this card's file, so the view model learns which file to download.
        TextButton(onClick = { onDownloadFile(file) }) {
            Text("Download")
        }
    }
}

@Composable
fun TransferFilePreview(
    file: TransferViewModel.State.File,
    onShareFile: (TransferViewModel.State.File) -> Unit,
    onShowFile: (TransferViewModel.State.File) -> Unit,
) {
    // The height is derived from the width, so a card 360dp wide gets a preview 202.5dp tall. The
    // children are stacked on top of each other inside this box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16F / 9F)
    ) {
        // Coil loads file.uri asynchronously. Crop scales the image to fill the width and cuts off
        // any overflow. Tapping the image calls onShowFile.
        AsyncImage(
            model = file.uri,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onShowFile(file) },
            contentScale = ContentScale.Crop,
        )
        // Modifier order matters here. The padding comes first, so the shadow and primary
        // background are inset from the preview's edges. The shadow comes before the background,
        // so it is drawn beneath it.
        IconButton(
            onClick = { onShareFile(file) },
            modifier = Modifier
                .padding(Dimens.padding)
                .shadow(4.dp, AppShapes.rounded, clip = false)
                .background(AppTheme.colorLocal.current.primary, AppShapes.rounded)
                .align(Alignment.BottomStart),
        ) {
            Icon(Icons.Default.Share, contentDescription = null)
        }
        // This badge uses the same padding, shadow and background order as the share button, but
        // it is a fixed 48dp square on the secondary colour and is not clickable.
        Box(
            modifier = Modifier
                .padding(Dimens.padding)
                .size(48.dp)
                .shadow(4.dp, AppShapes.rounded, clip = false)
                .background(AppTheme.colorLocal.current.secondary, AppShapes.rounded)
                .align(Alignment.BottomEnd),
            contentAlignment = Alignment.Center,
        ) {
            // Drawable resource of the done icon
            Icon(
                painter = painterResource(2131231071),
                contentDescription = "Done",
                tint = AppTheme.colorLocal.current.onSecondary,
            )
        }
    }
}
