package app.ui.games

import androidx.compose.runtime.Composer
import lowered.lowered

/** The games screen's illustrated card (IllustratedCard) in lowered form: tapping it runs [onClick]. */
@Suppress("UNUSED_PARAMETER")
fun EmptyPlaceholder(onClick: () -> Unit, composer: Composer, changed: Int) = composer.lowered { IllustratedCard(onClick) }
