package app.games3;

import routes.Key;

/**
 * Every instance uses the route "best" and differs only by year and size.
 */
public final class BestGamesByYearKey extends Key {
    public final int year;
    public final int size;
    public final String key;

    public BestGamesByYearKey(int year, int size) {
        super("best");
        this.year = year;
        this.size = size;
        // key() exposes the year alone. Two keys that differ only in size return the same key()
        // string, yet equals treats them as different.
        this.key = String.valueOf(year);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BestGamesByYearKey)) {
            return false;
        }
        BestGamesByYearKey bestGamesByYearKey = (BestGamesByYearKey) obj;
        if (this.year != bestGamesByYearKey.year) {
            return false;
        }
        return this.size == bestGamesByYearKey.size;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.size) + (Integer.hashCode(this.year) * 31);
    }

    @Override
    public final String key() {
        return this.key;
    }

    @Override
    public final String toString() {
        return "BestGamesByYear(year=" + this.year + ", size=" + this.size + ")";
    }
}
