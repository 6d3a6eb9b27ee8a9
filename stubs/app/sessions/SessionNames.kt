// Stand-in: an unidentified library's session source, options and the session over both
// (`app.session.SessionSource`, `app.options.SessionOptions`, `app.sessions.SessionWrapper`).
package app.sessions

import app.options.SessionOptions
import app.session.SessionSource

class SessionWrapper(val source: SessionSource, val options: SessionOptions)
