/*
 * Exposes the country setting's state under the country package too.
 */
package app.country

typealias CountryState = app.countrysetting.CountryState
