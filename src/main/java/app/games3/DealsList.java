package app.games3;

import routes.Key;

public final class DealsList extends Key {
    /**
     * Shared instance for the "deals" route.
     */
    public static final DealsList instance = new DealsList("deals");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealsList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 6045802;
    }

    @Override
    public final String toString() {
        return "DealsList";
    }

    public DealsList(String route) {
        super(route);
    }
}
