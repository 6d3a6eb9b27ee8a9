// Bridge: kotlin-reflect's KotlinTypeMarker (`me.c_2`), what a type refiner is handed.
package me

typealias c_2 = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
