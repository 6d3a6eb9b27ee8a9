// Bridge: Firebase's ComponentContainer under its renamed name (`lookup.ComponentLookup`).
package lookup

typealias ComponentLookup = com.google.firebase.components.ComponentContainer
