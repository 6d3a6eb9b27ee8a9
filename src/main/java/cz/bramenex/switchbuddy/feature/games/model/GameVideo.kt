/*
 * Makes app.games3.GameVideo usable under this model package's name.
 */
package cz.bramenex.switchbuddy.feature.games.model

typealias GameVideo = app.games3.GameVideo
