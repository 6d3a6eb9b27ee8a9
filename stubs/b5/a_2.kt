// Bridge: Coil's ComponentRegistry built from its five lists (`b5.a_2(interceptors, mappers,
// keyers, fetcher factories, decoder factories)`); mappers, keyers and fetchers are type pairs.
package b5

import coil.ComponentRegistry
import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.intercept.Interceptor
import coil.key.Keyer
import coil.map.Mapper

@Suppress("UNCHECKED_CAST")
fun a_2(interceptors: List<Any>, mappers: List<Any>, keyers: List<Any>, fetchers: List<Any>, decoders: List<Any>): ComponentRegistry =
    ComponentRegistry.Builder().apply {
        interceptors.forEach { add(it as Interceptor) }
        mappers.forEach { (m, t) -> add(m as Mapper<Any, *>, t as Class<Any>) }
        keyers.forEach { (k, t) -> add(k as Keyer<Any>, t as Class<Any>) }
        fetchers.forEach { (f, t) -> add(f as Fetcher.Factory<Any>, t as Class<Any>) }
        decoders.forEach { add(it as Decoder.Factory) }
    }.build()

private operator fun Any.component1(): Any? = (this as Pair<*, *>).first
private operator fun Any.component2(): Any? = (this as Pair<*, *>).second
