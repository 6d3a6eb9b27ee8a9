package app.games3;

import routes.Key;

public final class ReleasedList extends Key {
    /**
     * Shared instance for the "list/new_releases" route.
     */
    public static final ReleasedList instance = new ReleasedList("list/new_releases");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleasedList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2047716426;
    }

    @Override
    public final String toString() {
        return "ReleasedList";
    }

    public ReleasedList(String route) {
        super(route);
    }
}
