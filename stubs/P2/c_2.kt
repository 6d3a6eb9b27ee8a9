// Bridge: Glance's AppWidgetId (`P2.c_2`), the GlanceId of an app widget id.
package P2

typealias c_2 = androidx.glance.appwidget.AppWidgetId
