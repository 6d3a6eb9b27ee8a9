package app.favorites

import androidx.lifecycle.ViewModel

/** The games of one favourites list; a game clicked opens through [router]. */
class FavoritesGameViewModel(val router: GameRouter) : ViewModel()
