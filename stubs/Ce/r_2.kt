// Bridge: the obfuscated kotlinx.coroutines ScopeCoroutine (`Ce.r_2`). The class is internal to the
// library, so the name stands for the Job it is.
package Ce

typealias r_2 = kotlinx.coroutines.Job
