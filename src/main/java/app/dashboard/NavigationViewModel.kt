package app.dashboard

/** The main screen's navigation view model under the dashboard's name. */
typealias NavigationViewModel = app.navigation.NavigationViewModel
