package widgets

/** The game widget, refreshed first. */
typealias WidgetUpdateStart = zb.GameWidget
