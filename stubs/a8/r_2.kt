// Bridge: Firebase's Qualified (`a8.r_2(annotation, type)`).
package a8

typealias r_2<T> = com.google.firebase.components.Qualified<T>
