package app.games3;

import routes.Key;

public final class FreeToPlayList extends Key {
    /**
     * Shared instance for the "free-to-play" route.
     */
    public static final FreeToPlayList instance = new FreeToPlayList("free-to-play");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeToPlayList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1970071766;
    }

    @Override
    public final String toString() {
        return "FreeToPlay";
    }

    public FreeToPlayList(String route) {
        super(route);
    }
}
