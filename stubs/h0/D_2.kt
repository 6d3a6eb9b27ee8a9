// Bridge: androidx.collection's ScatterSet (`h0.D_2`; its metadata `a` and elements `b` are read in
// stubs/app/lambda/LambdaCalls.kt).
package h0

typealias D_2 = androidx.collection.ScatterSet<Any?>
