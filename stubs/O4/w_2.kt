// Bridge: the obfuscated WorkManager Tracer (`O4.w_2`).
package O4

typealias w_2 = androidx.work.Tracer
