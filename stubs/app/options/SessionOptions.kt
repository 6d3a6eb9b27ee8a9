// Stand-in: an unidentified library's session options (`app.options.SessionOptions`).
package app.options

interface SessionOptions
