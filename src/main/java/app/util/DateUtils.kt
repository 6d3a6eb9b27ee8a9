package app.util

import java.util.Calendar
import java.util.Date

object DateUtils {
    /** Midnight at the start of [date]'s day, in the default time zone. */
    fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
