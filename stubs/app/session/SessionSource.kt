// Stand-in: an unidentified library's session source (`app.session.SessionSource`).
package app.session

interface SessionSource
