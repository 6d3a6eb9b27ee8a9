/*
 * Lets app.platform code refer to the games feature's PlatformChange under the same name.
 */
package app.platform

typealias PlatformChange = feature.games.platforms.model.PlatformChange
