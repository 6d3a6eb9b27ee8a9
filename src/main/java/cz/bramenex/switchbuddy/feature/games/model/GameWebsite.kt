/*
 * Makes app.games3.GameWebsite usable under this model package's name.
 */
package cz.bramenex.switchbuddy.feature.games.model

typealias GameWebsite = app.games3.GameWebsite
