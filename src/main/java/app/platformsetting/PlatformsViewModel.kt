/*
 * Lets app.platformsetting code refer to app.platforms.PlatformsViewModel under the same name.
 */
package app.platformsetting

typealias PlatformsViewModel = app.platforms.PlatformsViewModel
