// Bridge: androidx.activity's ComponentActivity (`k.h_2`).
package k

typealias h_2 = androidx.activity.ComponentActivity
