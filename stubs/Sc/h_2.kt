// Bridge: the obfuscated stdlib LazyThreadSafetyMode (`Sc.h_2`).
package Sc

typealias h_2 = kotlin.LazyThreadSafetyMode
