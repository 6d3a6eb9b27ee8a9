/*
 * Precision levels for a release date, from Exact down to TBD when no date is known.
 */
package cz.bramenex.switchbuddy.feature.games.model

enum class ReleaseAccuracy {
    Exact,
    Month,
    Year,
    FirstQuarter,
    SecondQuarter,
    ThirdQuarter,
    FourthQuarter,
    TBD
}
