package app.dashboard

/** The dashboard lists' ad slots are named by their placement. */
typealias DashboardSection = app.ads.placement.AdPlacement
