package feature.games.platforms

import app.games3.BestGamesByYear

/** Best games by year, newest year first. */
class BestGamesComparator : Comparator<BestGamesByYear> {
    override fun compare(a: BestGamesByYear, b: BestGamesByYear): Int = b.year.compareTo(a.year)
}
