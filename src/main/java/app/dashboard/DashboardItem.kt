package app.dashboard

/** The sections of the games dashboard that a link or the last session can open. */
enum class DashboardItem { Games, eventsItem }
