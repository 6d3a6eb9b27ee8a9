// Stand-in: the log levels of a library logger (`logging.LogLevel`).
package logging

enum class LogLevel { NONE, DEBUG }
