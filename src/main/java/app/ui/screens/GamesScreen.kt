package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.gamedetail.GameBestViewModel
import app.gamedetail.GameDetailState
import app.navigation.BackNavigation
import cz.bramenex.switchbuddy.feature.games.model.GameGenre
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import org.koin.androidx.compose.koinViewModel

@Composable
fun GamesRoute() {
    val viewModel: GameBestViewModel = koinViewModel()
    val state: GameDetailState by viewModel.state.collectAsState()

    GamesContent(
        state = state,
        onGoBack = viewModel::onGoBack,
        onOpenList = viewModel::onOpenList,
    )
}

@Composable
fun GamesContent(
    state: GameDetailState,
    onGoBack: () -> Unit,
    onOpenList: (GameGenre) -> Unit,
) {
    GamesHeader(
        title = stringResource(app.lists.R.string.games_header_title),
        navigation = BackNavigation(onGoBack),
    ) {
        LazyColumn {
            // Each genre row opens that genre's list when tapped.
            items(state.genres) { genre ->
                ListItem(
                    headlineContent = { Text(genre.name) },
                    modifier = Modifier.clickable { onOpenList(genre) },
                )
            }
        }
    }
}

/**
 * Method keys join the name and descriptor directly, as "foo" and "()V" giving "foo()V". Field
 * keys put '#' between them, as "bar" and "I" giving "bar#I". The when has no else branch, so it
 * compiles only because both subtypes are covered.
 */
fun JvmMemberSignature.toSignature(): MemberSignature =
    when (this) {
        is JvmMemberSignature.Method -> MemberSignature(name + desc)
        is JvmMemberSignature.Field -> MemberSignature(name + "#" + desc)
    }
