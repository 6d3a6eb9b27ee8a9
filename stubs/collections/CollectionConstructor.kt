// Bridge: Gson's ObjectConstructor under its renamed name (`collections.CollectionConstructor`).
package collections

typealias CollectionConstructor = com.google.gson.internal.ObjectConstructor<Any?>
