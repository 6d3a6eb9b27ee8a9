// Bridge: the obfuscated executor WorkManager runs operations on (`A4.y_2`).
package A4

typealias y_2 = java.util.concurrent.Executor
