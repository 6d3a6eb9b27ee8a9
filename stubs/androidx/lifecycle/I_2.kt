// Bridge: the obfuscated MutableLiveData (`androidx.lifecycle.I_2`), named without type argument.
package androidx.lifecycle

typealias I_2 = MutableLiveData<Any?>
