// Bridge: Firebase's ComponentContainer as a type (`w.S_2`); the same name is Coil's
// ImageLoader.Builder when called as a function.
package w

typealias S_2 = com.google.firebase.components.ComponentContainer
