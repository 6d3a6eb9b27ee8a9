package app.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens

/** Space at the end of a scrolling page, so its last item clears the bottom bar. */
@Composable
fun BottomSpacer() = Spacer(Modifier.height(Dimens.bottomSpace))

/** A list's last item: the [BottomSpacer]. */
fun androidx.compose.foundation.lazy.LazyListScope.addListFooter() = item { BottomSpacer() }
