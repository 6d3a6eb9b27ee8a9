package app.games3;

import routes.Key;

public final class UpcomingList extends Key {
    /**
     * Shared instance for the "list/upcoming" route.
     */
    public static final UpcomingList instance = new UpcomingList("list/upcoming");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpcomingList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 336067605;
    }

    @Override
    public final String toString() {
        return "UpcomingList";
    }

    public UpcomingList(String route) {
        super(route);
    }
}
