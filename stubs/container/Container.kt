// Bridge: Firebase's ComponentContainer under its renamed name (`container.Container`).
package container

typealias Container = com.google.firebase.components.ComponentContainer
