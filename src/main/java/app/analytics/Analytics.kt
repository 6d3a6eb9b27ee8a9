/*
 * Both names point at the same logcat-backed Analytics object.
 */
package app.analytics

typealias Analytics = analytics.Analytics

typealias AnalyticsManager = analytics.Analytics
