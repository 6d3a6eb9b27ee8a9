package controller

/** The app's navigation controller, registered as the single one of the app's graph. */
typealias Controller = app.controller.Controller
