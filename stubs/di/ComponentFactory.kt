// Bridge: Firebase's ComponentFactory under its renamed name (`di.ComponentFactory`).
package di

typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any?>
