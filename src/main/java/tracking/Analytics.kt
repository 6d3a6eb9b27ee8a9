/*
 * Lets this package name analytics.Analytics as Analytics.
 */
package tracking

typealias Analytics = analytics.Analytics
