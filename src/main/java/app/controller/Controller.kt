/*
 * Lets the app's navigation Navigator be referred to as Controller.
 */
package app.controller

typealias Controller = app.navigation.Navigator
