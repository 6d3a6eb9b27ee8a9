package app.wifi;

import java.util.regex.Pattern;

public abstract class WifiPatterns {
    /**
     * Groups 1 to 3 capture S, T and P, which must appear in that order. A value containing ';'
     * ends its group early.
     */
    public static final Pattern WIFI_PATTERN = Pattern.compile("WIFI:S:([^;]*);T:([^;]*);P:([^;]*);*");
}
