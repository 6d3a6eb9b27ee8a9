/*
 * Within events, Controller refers to app.navigation.Navigator.
 */
package events

typealias Controller = app.navigation.Navigator
