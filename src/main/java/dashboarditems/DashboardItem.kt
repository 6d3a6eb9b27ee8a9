/*
 * Lets dashboarditems code name app.dashboard.DashboardItem as DashboardItem.
 */
package dashboarditems

typealias DashboardItem = app.dashboard.DashboardItem
