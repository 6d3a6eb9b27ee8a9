package widgets

/** The calendar widget, refreshed second. */
typealias WidgetUpdateFinish = zb.CalendarWidget
