package app.prefs

typealias Analytics = analytics.Analytics
