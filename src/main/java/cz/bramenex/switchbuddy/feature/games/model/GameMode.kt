/*
 * Fixed set of game modes, each carrying an id, a string resource for its name, a slug and a
 * drawable resource.
 */
package cz.bramenex.switchbuddy.feature.games.model

import cz.bramenex.switchbuddy.R

/**
 * Ids do not follow declaration order: SplitScreen has ordinal 1 but id 4, so ordinal and id
 * differ.
 */
enum class GameMode(val id: Int, val gameModeName: Int, val slug: String, val icon: Int) {
    Singleplayer(1, R.string.game_mode_singleplayer, "single-player", R.drawable.ic_single_player),
    SplitScreen(4, R.string.game_mode_split_screen, "split-screen", R.drawable.ic_split_screen),
    CoOperative(3, R.string.game_mode_co_operative, "co-operative", R.drawable.ic_co_op),
    Multiplayer(2, R.string.game_mode_multiplayer, "multiplayer", R.drawable.ic_multiplayer),
    MMO(5, R.string.game_mode_mmo, "massively-multiplayer-online-mmo", R.drawable.ic_mmo),
    BattleRoyale(6, R.string.game_mode_battle_royale, "battle-royale", R.drawable.ic_battle_royale)
}
