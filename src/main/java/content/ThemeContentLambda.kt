package content

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

private val themed: @Composable (ColorScheme, @Composable () -> Unit) -> Unit = { scheme, content ->
    MaterialTheme(colorScheme = scheme, content = content)
}

/** AppTheme's content (kind 8): the given content inside MaterialTheme with the theme's colour scheme. */
class ThemeContentLambda(
    private val colorScheme: ColorScheme,
    private val kind: Int,
    private val content: ComposableLambda,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (themed as ComposableLambda).invoke(colorScheme, content, composer, 0)
    }
}
