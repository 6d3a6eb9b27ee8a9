package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.navigation.TopBarNavigation

/** A screen under a titled top bar (the string [titleRes]) with an optional back or close [navigation]. */
@Composable
fun ScreenScaffold(
    titleRes: Int,
    modifier: Modifier = Modifier,
    navigation: TopBarNavigation? = null,
    actions: List<SearchAction> = emptyList(),
    centered: Boolean = true,
    content: @Composable () -> Unit,
) = searchBarWithResource(titleRes, modifier, navigation, actions, centered, content)

/** The same in lowered form: a set bit of [defaults] (2 modifier, 4 navigation, 8 actions,
 * 16 centered) keeps that parameter's default. */
object ScreenScaffold {
    @Suppress("UNCHECKED_CAST")
    fun screen(
        titleRes: Int, modifier: Modifier?, navigation: TopBarNavigation?, actions: List<SearchAction>?,
        centered: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val call = ScaffoldCall(
            titleRes, if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
            if (defaults and 4 == 0) navigation else null,
            if (defaults and 8 == 0 && actions != null) actions else emptyList(), defaults and 16 != 0 || centered,
            content as @Composable () -> Unit,
        )
        (scaffold as ComposableLambda).invoke(call, composer, 0)
    }
}

private class ScaffoldCall(
    val titleRes: Int, val modifier: Modifier, val navigation: TopBarNavigation?, val actions: List<SearchAction>,
    val centered: Boolean, val content: @Composable () -> Unit,
)

private val scaffold: @Composable (ScaffoldCall) -> Unit = { call ->
    ScreenScaffold(call.titleRes, call.modifier, call.navigation, call.actions, call.centered, call.content)
}
