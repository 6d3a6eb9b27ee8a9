/*
 * Lets this package use the platform change model under a shorter name.
 */
package platforms

typealias PlatformChange = feature.games.platforms.model.PlatformChange
