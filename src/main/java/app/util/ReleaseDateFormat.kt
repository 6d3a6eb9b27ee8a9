package app.util

import android.content.res.Resources
import cz.bramenex.switchbuddy.R
import cz.bramenex.switchbuddy.feature.games.model.ReleaseAccuracy
import cz.bramenex.switchbuddy.feature.games.model.ReleaseDate
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** A release date as its accuracy allows: the day, the month, the year, the quarter, or TBD. */
fun formatReleaseDate(date: ReleaseDate, resources: Resources): String {
    val day = date.date ?: return resources.getString(R.string.release_date_tbd)
    val locale = resources.configuration.locales[0]
    val year = Calendar.getInstance().apply { time = day }.get(Calendar.YEAR)
    return when (date.releaseAccuracy) {
        ReleaseAccuracy.Exact -> DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(day)
        ReleaseAccuracy.Month -> SimpleDateFormat("LLLL yyyy", locale).format(day)
        ReleaseAccuracy.Year -> year.toString()
        ReleaseAccuracy.FirstQuarter -> "Q1 $year"
        ReleaseAccuracy.SecondQuarter -> "Q2 $year"
        ReleaseAccuracy.ThirdQuarter -> "Q3 $year"
        ReleaseAccuracy.FourthQuarter -> "Q4 $year"
        ReleaseAccuracy.TBD -> resources.getString(R.string.release_date_tbd)
    }
}

/** A day-exact date that loading placeholders format, so their label has a real size. */
val placeholderReleaseDate = ReleaseDate(Date(0), ReleaseAccuracy.Exact)
