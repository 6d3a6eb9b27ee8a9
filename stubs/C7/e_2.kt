// Bridge: kotlin-reflect's SamConversionResolver (`C7.e_2`).
package C7

typealias e_2 = kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
