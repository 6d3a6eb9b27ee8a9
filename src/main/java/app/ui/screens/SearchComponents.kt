/*
 * Builds the primary-coloured header used by search screens: a top bar whose title is either plain
 * text or an editable query field, with an elevated card holding the screen's content below it,
 * plus small argument and state check helpers. SearchBar turns its query into a BasicTextField
 * title and passes it, with a clear action when the query is not empty, to renderSearchContent.
 * searchBarWithResource resolves a string id and forwards to searchBarWithDefaults, which wraps
 * the text in a Text title and calls the same renderer. renderSearchContent draws the navigation
 * icon through navigationIcon and each action through renderAction. SearchBar only reads the
 * caller's focused state; it never writes it.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.input.ImeAction
import app.ui.components.StatusBarSpacer
import app.ui.navigation.TopBarNavigation
import app.ui.theme.CardShape
import app.ui.theme.LocalAppColorScheme
import app.ui.theme.LocalAppTypography
import java.util.Locale

/**
 * Draws one SearchAction as an icon button, passing null as the icon's content description.
 */
@Composable
fun renderAction(action: SearchAction) {
    IconButton(
        onClick = action.onClick,
    ) {
        Icon(painterResource(action.icon), null)
    }
}

@Composable
fun renderContentBox(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val containerColor = LocalAppColorScheme.current.primary

    // The caller's modifier is not applied to this Column. It goes to the inner Box, so padding or
    // sizing from the caller applies inside the card.
    Column(
        modifier =
            Modifier
                .background(containerColor, RectangleShape),
    ) {
        StatusBarSpacer()
        ElevatedCard(
            modifier = Modifier.fillMaxWidth().clearAndSetSemantics {},
            shape = CardShape,
        ) {
            Box(modifier) { content() }
        }
    }
}

/**
 * The query is hoisted: each keystroke goes to onQueryChange, and the field shows only the query
 * value the caller passes back.
 */
@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    navigation: TopBarNavigation?,
    focused: MutableState<Boolean>,
    content: @Composable () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val textStyle = LocalAppTypography.current.bodyLarge

    // Moves focus and the keyboard along with the focus state
    LaunchedEffect(focused.value) {
        // The effect also runs on first composition, so a starting value of false clears focus and
        // hides the keyboard at once.
        if (focused.value) {
            focusRequester.requestFocus()
            keyboardController?.show()
        } else {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }

    // The clear action appears only for a non-empty query. For example, "a" (length 1) gets one
    // action and "" gets an empty list.
    val trailing =
        if (query.length > 0) {
            // Clears the query and keeps the field focused
            val onClear =
                remember(onQueryChange, focusRequester) {
                    {
                        onQueryChange("")
                        focusRequester.requestFocus()
                    }
                }
            listOf(SearchAction(2131231056, onClear))
        } else {
            emptyList()
        }

    // Passing false for centered puts the field in a start-aligned TopAppBar rather than a centred
    // one.
    renderSearchContent(
        {
            BasicTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                textStyle = textStyle,
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions =
                    KeyboardActions(onSearch = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    }),
            )
        },
        modifier,
        navigation,
        trailing,
        false,
        content,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderSearchContent(
    title: @Composable () -> Unit,
    modifier: Modifier,
    navigation: TopBarNavigation?,
    actions: List<SearchAction>,
    centered: Boolean,
    content: @Composable () -> Unit,
) {
    // A transparent bar background lets the Column's primary colour show through, and onPrimary
    // keeps the title readable on it.
    val colors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            titleContentColor = LocalAppColorScheme.current.onPrimary,
        )
    // Actions are drawn in list order, and an empty list leaves the actions slot empty.
    val actionButtons: @Composable RowScope.() -> Unit = {
        actions.forEach { action ->
            renderAction(action)
        }
    }

    Column(modifier = Modifier.background(LocalAppColorScheme.current.primary, RectangleShape)) {
        if (centered) {
            CenterAlignedTopAppBar(
                title = title,
                navigationIcon = { if (navigation != null) navigationIcon(navigation) },
                actions = actionButtons,
                colors = colors,
            )
        } else {
            TopAppBar(
                title = title,
                navigationIcon = { if (navigation != null) navigationIcon(navigation) },
                actions = actionButtons,
                colors = colors,
            )
        }
        ElevatedCard(
            modifier = Modifier.fillMaxWidth().clearAndSetSemantics {},
            shape = CardShape,
        ) {
            // As in renderContentBox, the modifier applies to the Box inside the card and not to
            // the Column.
            Box(modifier) { content() }
        }
    }
}

@Composable
fun searchBarWithResource(
    resId: Int?,
    modifier: Modifier = Modifier,
    navigation: TopBarNavigation? = null,
    actions: List<SearchAction> = emptyList(),
    centered: Boolean = true,
    content: @Composable () -> Unit,
) {
    // A null resId becomes an empty title, so the bar is still drawn with no text.
    val title = if (resId != null) stringResource(resId) else null

    searchBarWithDefaults(
        title ?: "",
        modifier,
        navigation,
        actions,
        centered,
        content,
    )
}

@Composable
fun searchBarWithDefaults(
    text: String = "",
    modifier: Modifier = Modifier,
    navigation: TopBarNavigation? = null,
    actions: List<SearchAction> = emptyList(),
    centered: Boolean = true,
    content: @Composable () -> Unit = {},
) {
    val title: @Composable (() -> Unit) = { Text(text) }

    renderSearchContent(
        title,
        modifier,
        navigation,
        actions,
        centered,
        content,
    )
}

@Composable
fun navigationIcon(navigation: TopBarNavigation) {
    // Each navigation type maps to a drawable id. Any other TopBarNavigation throws
    // NoWhenBranchMatchedException while composing.
    val actionIcon =
        when (navigation) {
            is BackNavigation -> 2131231034
            is CloseNavigation -> 2131231056
            else -> throw NoWhenBranchMatchedException()
        }

    IconButton(onClick = navigation.onClick) {
        Icon(painterResource(actionIcon), null)
    }
}

/**
 * The message comes from msg.toString(), so a null msg produces the text "null".
 */
fun checkArgument(
    msg: String?,
    expression: Boolean,
) {
    if (!expression) {
        throw IllegalArgumentException(msg.toString())
    }
}

fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

/**
 * Both bounds are inclusive. For example, n=5 with low=0 and high=3 fails the second test, and its
 * message ends with "(too high)". Locale.US fixes how the numbers are formatted.
 */
fun checkInRange(
    n: Int,
    low: Int,
    high: Int,
    label: String?,
) {
    if (n < low) {
        throw IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", label, low, high))
    } else if (n > high) {
        throw IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", label, low, high))
    }
}

/**
 * Zero passes; only values below zero throw.
 */
fun checkNonNegative(n: Int) {
    if (n < 0) {
        throw IllegalArgumentException()
    }
}

/**
 * This throws NullPointerException rather than IllegalArgumentException, and a null msg becomes
 * the message "null".
 */
fun checkNotNull(
    reference: Any?,
    msg: String?,
) {
    if (reference == null) {
        throw NullPointerException(msg.toString())
    }
}

fun checkState(
    msg: String?,
    expression: Boolean,
) {
    if (!expression) {
        // Unlike checkArgument, msg is passed as it is, so a null msg gives an exception with no
        // message.
        throw IllegalStateException(msg)
    }
}
