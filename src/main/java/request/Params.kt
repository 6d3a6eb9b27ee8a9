package request

/** What a data source is asked for; each kind of params gets its own source. */
interface Params
