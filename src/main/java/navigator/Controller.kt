/*
 * Lets this package refer to the app's Navigator as Controller.
 */
package navigator

typealias Controller = app.navigation.Navigator
