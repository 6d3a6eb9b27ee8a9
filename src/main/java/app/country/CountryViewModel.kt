/*
 * Exposes the country setting's view model under the country package too.
 */
package app.country

typealias CountryViewModel = app.countrysetting.CountryViewModel
