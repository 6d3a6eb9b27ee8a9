package app.games3

/** The kind of a game entry, by the backend's category id; Unknown for an id it does not list. */
enum class GameCategory(val id: Int) {
    MainGame(0),
    DlcAddon(1),
    Expansion(2),
    Bundle(3),
    StandaloneExpansion(4),
    Mod(5),
    Episode(6),
    Season(7),
    Remake(8),
    Remaster(9),
    ExpandedGame(10),
    Port(11),
    Fork(12),
    Pack(13),
    Update(14),
    Unknown(-1);

    companion object {
        val byId: Map<Int, GameCategory> = entries.associateBy { it.id }
    }
}
