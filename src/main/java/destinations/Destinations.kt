package destinations

typealias Destination = app.routes.Destination

typealias NavigationEvent = app.routes.NavigationEvent
