// Bridge: Glance's GlanceAppWidget (`P2.L_2`).
package P2

typealias L_2 = androidx.glance.appwidget.GlanceAppWidget
