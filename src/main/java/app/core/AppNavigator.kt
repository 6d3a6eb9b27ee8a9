package app.core

/** The app-level navigation handed to onboarding steps. */
class AppNavigator
