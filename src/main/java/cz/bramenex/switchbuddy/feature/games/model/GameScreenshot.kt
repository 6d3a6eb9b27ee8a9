/*
 * Makes app.games3.GameScreenshot usable under this model package's name.
 */
package cz.bramenex.switchbuddy.feature.games.model

typealias GameScreenshot = app.games3.GameScreenshot
