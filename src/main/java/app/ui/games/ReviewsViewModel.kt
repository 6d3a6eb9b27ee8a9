/*
 * Makes the reviews feed's view model available under this games package.
 */
package app.ui.games

typealias ReviewsViewModel = app.reviews.ReviewsViewModel
