package app

import app.prefs.GameStore
import app.ui2.FavoriteCategory
import cz.bramenex.switchbuddy.feature.games.model.Game
import app.games3.GameCategory
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Favorites tab: the games kept in GameStore, by list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavoritesTest {
    @After
    fun tearDown() = closeScreens()

    private fun game(id: Long, name: String) =
        Game(id, name, null, null, null, null, null, null, null, GameCategory.Unknown, null)

    @Test
    fun theTabShowsTheStoredFavoritesByList() {
        val screen = showScreen()
        val store = GlobalContext.get().get<GameStore>()
        listOf(game(1, "Nova Outpost"), game(2, "Thunder Pass"), game(3, "Quiet Harbor")).forEach(store::saveGameDetail)
        store.saveCategoryGames(FavoriteCategory.WISHLIST, arrayListOf(1L, 2L))
        store.saveCategoryGames(FavoriteCategory.PLAYING, arrayListOf(3L))
        assertTrue(screen.click("Favorites"))
        val texts = screen.waitFor("Quiet Harbor")
        assertTrue(texts.toString(), texts.containsAll(listOf("Wishlist (2)", "Nova Outpost", "Thunder Pass", "Playing (1)", "Quiet Harbor")))
        assertFalse(texts.toString(), texts.contains("Backlog (0)"))
    }

    @Test
    fun anEmptyStoreShowsTheEmptyState() {
        val screen = showScreen()
        assertTrue(screen.click("Favorites"))
        val texts = screen.waitFor("No favorite games yet")
        assertTrue(texts.toString(), texts.contains("No favorite games yet"))
    }
}
