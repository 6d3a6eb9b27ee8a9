// Bridge: the obfuscated library members that app/theme calls without importing them, as
// extensions in its package: the restart scope's
// block, ColorScheme.primary, the shimmer theme's fields, CompositionLocal `provides`, the default
// typography holder, and Coil's ImageLoader, MemoryCache and DiskCache builders.
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import coil.ComponentRegistry
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.valentinilk.shimmer.ShimmerTheme
import okio.Path

/** The restart scope's block (updateScope); write-only. */
internal var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)

/** ColorScheme.primary as a Long colour value */
internal val ColorScheme.a: Long get() = primary.value.toLong()

/** ShimmerTheme fields in declaration order */
internal val ShimmerTheme.a get() = animationSpec
internal val ShimmerTheme.b get() = blendMode
internal val ShimmerTheme.c get() = rotation
internal val ShimmerTheme.d get() = shaderColors
internal val ShimmerTheme.e get() = shaderColorStops
internal val ShimmerTheme.f get() = shimmerWidth

/** provides */
internal fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

/** A no-op field read on the defaults holder (the typography). */
internal val Typography.X: Typography get() = this

/** ImageLoader.Builder.components(registry); write-only. */
internal var ImageLoader.Builder.v0: ComponentRegistry
    get() = throw UnsupportedOperationException("write-only")
    set(registry) { components(registry) }
/** ImageLoader.Builder's memory cache, lazily; write-only. */
internal var ImageLoader.Builder.Z: Lazy<MemoryCache?>
    get() = throw UnsupportedOperationException("write-only")
    set(cache) { memoryCache { cache.value } }
/** ImageLoader.Builder's disk cache, lazily; write-only. */
internal var ImageLoader.Builder.u0: Lazy<DiskCache?>
    get() = throw UnsupportedOperationException("write-only")
    set(cache) { diskCache { cache.value } }
/** An unidentified no-argument option of the builder: kept as a call that changes nothing. */
internal fun ImageLoader.Builder.B(): ImageLoader.Builder = this
/** build() */
internal fun ImageLoader.Builder.x(): ImageLoader = build()

/** MemoryCache.Builder.build() */
internal fun MemoryCache.Builder.a(): MemoryCache = build()

/** DiskCache.Builder.directory(path); write-only. */
internal var DiskCache.Builder.a: Path
    get() = throw UnsupportedOperationException("write-only")
    set(path) { directory(path) }
/** DiskCache.Builder.build() */
internal fun DiskCache.Builder.a(): DiskCache = build()
