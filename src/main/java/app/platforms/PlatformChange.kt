/*
 * Lets app.platforms code refer to the games feature's PlatformChange under the same name.
 */
package app.platforms

typealias PlatformChange = feature.games.platforms.model.PlatformChange
