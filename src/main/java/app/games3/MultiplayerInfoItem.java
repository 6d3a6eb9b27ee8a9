package app.games3;

import text.StringBuilders;

public final class MultiplayerInfoItem {
    public final int min;
    public final int max;

    /**
     * The constructor does not check that min is at most max.
     */
    public MultiplayerInfoItem(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiplayerInfoItem)) {
            return false;
        }
        MultiplayerInfoItem multiplayerInfoItem = (MultiplayerInfoItem) obj;
        if (this.min != multiplayerInfoItem.min) {
            return false;
        }
        return this.max == multiplayerInfoItem.max;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself. For example, min 2 and max 4 hash to 2*31+4 =
        // 66.
        return Integer.hashCode(this.max) + (Integer.hashCode(this.min) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.finishWithInt(new StringBuilder("MultiplayerInfoItem(min=").append(this.min).append(", max="), this.max, ")");
    }
}
