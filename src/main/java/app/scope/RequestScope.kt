package app.scope

/** The stream of page events of a paged list. */
interface RequestScope
