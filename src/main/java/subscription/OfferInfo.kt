/*
 * Lets this package name app.subscriptions.OfferInfo as OfferInfo.
 */
package subscription

typealias OfferInfo = app.subscriptions.OfferInfo
