// Bridge: the obfuscated kotlinx.coroutines CoroutineScope (`Ce.c_2`).
package Ce

typealias c_2 = kotlinx.coroutines.CoroutineScope
