/*
 * In this model package, Platform refers to app.gamedetail.PlatformState.
 */
package cz.bramenex.switchbuddy.feature.games.model

typealias Platform = app.gamedetail.PlatformState
