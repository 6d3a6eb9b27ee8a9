/*
 * Gives this package short names for the promotional view model and state.
 */
package promotion

typealias PromotionalViewModel = app.promo.PromotionalViewModel
typealias PromotionalState = app.promo.PromotionalState
