package app.games3;

import java.util.ArrayList;
import java.util.List;

/**
 * weeklyPicks and collections are typed Object but are built from Lists. All six fields must be
 * non-null, because equals and hashCode dereference each one.
 */
public final class Games {
    public final ArrayList featured;
    public final ArrayList upcoming;
    public final ArrayList released;
    public final ArrayList reveals;
    public final Object weeklyPicks;
    public final Object collections;

    public Games(ArrayList featured, ArrayList upcoming, ArrayList released, ArrayList reveals, List weeklyPicks, List collections) {
        this.featured = featured;
        this.upcoming = upcoming;
        this.released = released;
        this.reveals = reveals;
        this.weeklyPicks = weeklyPicks;
        this.collections = collections;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Games)) {
            return false;
        }
        Games games = (Games) obj;
        // List equality is order-sensitive, so the same games in a different order make two
        // instances unequal.
        if (!this.featured.equals(games.featured) || !this.upcoming.equals(games.upcoming) || !this.released.equals(games.released) || !this.reveals.equals(games.reveals) || !this.weeklyPicks.equals(games.weeklyPicks) || !this.collections.equals(games.collections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with a multiplier of 31. With all six lists
        // empty, each List hashes to 1 and the result is 29583456.
        return this.collections.hashCode() + ((this.weeklyPicks.hashCode() + ((this.reveals.hashCode() + ((this.released.hashCode() + ((this.upcoming.hashCode() + (this.featured.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        ArrayList arrayList = this.featured;
        ArrayList arrayList2 = this.upcoming;
        ArrayList arrayList3 = this.released;
        ArrayList arrayList4 = this.reveals;
        Object weeklyPicksValue = this.weeklyPicks;
        Object collectionsValue = this.collections;
        StringBuilder sb = new StringBuilder("Games(featured=");
        sb.append(arrayList);
        sb.append(", upcoming=");
        sb.append(arrayList2);
        sb.append(", released=");
        sb.append(arrayList3);
        sb.append(", reveals=");
        sb.append(arrayList4);
        sb.append(", weeklyPicks=");
        sb.append(weeklyPicksValue);
        sb.append(", collections=");
        sb.append(collectionsValue);
        sb.append(")");
        return sb.toString();
    }
}
