/*
 * Lets app.platformprefs code refer to the games feature's PlatformsSettings under the same name.
 */
package app.platformprefs

typealias PlatformsSettings = feature.games.platforms.PlatformsSettings
