package app.games3;

import hashing.HashCombiner;

import java.util.ArrayList;

public final class BestGamesByYear {
    public final int year;
    public final int count;
    public final ArrayList games;

    /**
     * The list comes first, then year, then count. Both ints share a type, so swapping them still
     * compiles but stores wrong values.
     */
    public BestGamesByYear(ArrayList games, int year, int count) {
        this.year = year;
        this.count = count;
        this.games = games;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BestGamesByYear)) {
            return false;
        }
        BestGamesByYear bestGamesByYear = (BestGamesByYear) obj;
        if (this.year != bestGamesByYear.year) {
            return false;
        }
        if (this.count != bestGamesByYear.count) {
            return false;
        }
        // games must be non-null, since equals and hashCode call it without a check.
        return this.games.equals(bestGamesByYear.games);
    }

    @Override
    public final int hashCode() {
        return this.games.hashCode() + HashCombiner.combine(this.count, Integer.hashCode(this.year) * 31, 31);
    }

    @Override
    public final String toString() {
        return "BestGamesByYear(year=" + this.year + ", count=" + this.count + ", games=" + this.games + ")";
    }
}
