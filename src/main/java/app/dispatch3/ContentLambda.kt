package app.dispatch3

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.screens.ScreenContent
import app.settings.SettingsUiState

/**
 * Composable content lambdas that forward to [ScreenContent] with updated change flags;
 * [kind] selects which content is shown.
 */
internal class ContentLambda(
    private val owner: SettingsUiState,
    private val onAction: () -> Unit,
    private val data: NavController,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is always set on the stored flags before J0.d_2.Z adjusts them, so both content
        // variants receive the same value.
        val changedFlags = J0.d_2.Z(flags or 1)
        when (kind) {
            0 -> { ScreenContent.PrimaryContent(changedFlags, owner, composer, onAction, data) }
            else -> { ScreenContent.SecondaryContent(changedFlags, owner, composer, onAction, data) }
        }
    }
}
