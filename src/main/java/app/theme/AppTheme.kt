/*
 * Builds the app's Material3 theme and hands it to the composable content it wraps. AppTheme first
 * works out which of its parameters changed so it can skip unchanged recompositions. It then picks
 * a ColorScheme from the system color resources or from the app palette, derives a card size from
 * the screen width, and builds two Coil ImageLoaders that are remembered across recompositions.
 * These values, plus a typography holder, a ShimmerTheme and shapes, are provided through the
 * CompositionLocal-style keys held in this object before the content runs. SystemBarColor reads
 * the provided colorLocal value back, so it only sees the chosen scheme when it runs inside
 * AppTheme's content.
 */
package app.theme

import A9.l
import G0.L_2
import G0.O_2
import G0.r0_2
import J0.X0_2
import Ve.x_2
import Z6.O4_2
import Z6.W5_2
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import coil.ImageLoader
import coil.decode.VideoFrameDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.valentinilk.shimmer.ShimmerTheme
import content.ThemeContentLambda
import palette.DefaultThemeColors
import restart.RestartLambda
import w.S_2

object AppTheme {
    @JvmField
    val emptyDefaults = A.d_2(arrayOf<TextStyle>(), 17)
    @JvmField
    val typographyLocal = X0_2(ThemeKey.typography)
    @JvmField
    val itemSizeLocal = X0_2(ThemeKey.itemSize)
    @JvmField
    val imageLoaderLocal = X0_2(ThemeKey.imageLoader)
    @JvmField
    val coilLoaderLocal = X0_2(ThemeKey.coilLoader)
    @JvmField
    val spacingLocal = X0_2(ThemeKey.spacing)
    @JvmField
    val iconLocal = X0_2(ThemeKey.icon)
    @JvmField
    val shapesLocal = X0_2(ThemeKey.shapes)
    @JvmField
    val colorLocal = X0_2(ThemeKey.color)
    /**
     * Returns the colorLocal object itself, so reading through either name gives the same provided
     * scheme.
     */
    val LocalColors get() = colorLocal

    /**
     * colorSet and darkTheme can be defaulted via bits 1 and 2 of defaults. The context parameter
     * is only used when the defaults step is skipped; otherwise LocalContext supplies it. changed
     * carries the caller's per-parameter flags: three bits per parameter starting at bit 1, plus
     * bit 0.
     */
    @JvmStatic
    fun AppTheme(
        colorSet: ThemeColorSet,
        darkTheme: Boolean,
        context: Context,
        content: R0.a_2,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-1184675524)
        var resolvedColors = colorSet
        var resolvedDarkTheme = darkTheme
        // Change and default flags of the composable's parameters
        var dirty: Int
        // Bits already given by the caller for colorSet are kept as they are. When colorSet is
        // defaulted, it is marked unchanged (2) without comparing, because the default will
        // replace it anyway; otherwise it is compared (4 if changed, 2 if not).
        if ((changed and 0xe) == 0) {
            val colorsChanged = if ((defaults and 1) == 0) {
                if (composer.changed(colorSet)) 4 else 2
            } else {
                2
            }
            dirty = colorsChanged or changed
        } else {
            dirty = changed
        }
        val darkThemeDefault = defaults and 2
        if (darkThemeDefault != 0) {
            // A defaulted darkTheme sets both of its bits (0x30), so it passes the skip test
            // without a comparison.
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(darkTheme)) 32 else 16)
        }
        // The 0x80 bit is set for context unconditionally, so context alone never makes AppTheme
        // re-run.
        val dirtyWithContext = dirty or 0x80
        val dirtyAll = if ((changed and 0x1c00) == 0) {
            dirtyWithContext or (if (composer.changedInstance(content)) 2048 else 1024)
        } else {
            dirtyWithContext
        }
        val themeContext: Context
        // The skip test needs the "unchanged" bit of each parameter and bit 0 clear. Example:
        // colorSet unchanged (2) + darkTheme unchanged (16) + context (128) + content unchanged
        // (1024) = 1170, so the body is skipped. A changed content gives 2048 instead of 1024,
        // which fails the test.
        if ((dirtyAll and 0x16db) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
            themeContext = context
        } else {
            composer.startDefaults()
            val providedContext: Context
            // When bit 0 of changed is set and composer.defaultsInvalid is false, the passed colorSet and
            // darkTheme are kept and no defaults are applied.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                providedContext = context
            } else {
                if ((defaults and 1) != 0) {
                    resolvedColors = DefaultThemeColors.colorSet
                }
                if (darkThemeDefault != 0) {
                    resolvedDarkTheme = false
                }
                // The context used for colors and image loaders comes from LocalContext here, not
                // from the context parameter.
                providedContext = composer.consume(LocalContext) as Context
            }
            composer.endDefaults()
            val isDark = O4_2.f(composer)
            val colorScheme: ColorScheme
            // resolvedDarkTheme together with API level 31 or higher decides only whether system
            // colors are used. In every branch, the dark or light variant follows isDark from
            // O4_2.f.
            if (resolvedDarkTheme && Build.VERSION.SDK_INT >= 31) {
                val sdkInt = Build.VERSION.SDK_INT
                val resourceHelper = L_2.a
                if (isDark) {
                    // On API 34 and above, each role is read as its own resource. On API levels 31
                    // to 33, every role is taken from fields of the object returned by r0_2.n.
                    if (sdkInt >= 34) {
                        // Each scheme role is read from the system color resources
                        val primary = resourceHelper.a(providedContext, android.R.color.system_primary_dark)
                        val onPrimary = resourceHelper.a(providedContext, android.R.color.system_on_primary_dark)
                        val primaryContainer = resourceHelper.a(providedContext, android.R.color.system_primary_container_dark)
                        val onPrimaryContainer = resourceHelper.a(providedContext, android.R.color.system_on_primary_container_dark)
                        val inversePrimary = resourceHelper.a(providedContext, android.R.color.system_primary_light)
                        val secondary = resourceHelper.a(providedContext, android.R.color.system_secondary_dark)
                        val onSecondary = resourceHelper.a(providedContext, android.R.color.system_on_secondary_dark)
                        val secondaryContainer = resourceHelper.a(providedContext, android.R.color.system_secondary_container_dark)
                        val onSecondaryContainer = resourceHelper.a(providedContext, android.R.color.system_on_secondary_container_dark)
                        val tertiary = resourceHelper.a(providedContext, android.R.color.system_tertiary_dark)
                        val onTertiary = resourceHelper.a(providedContext, android.R.color.system_on_tertiary_dark)
                        val tertiaryContainer = resourceHelper.a(providedContext, android.R.color.system_tertiary_container_dark)
                        val onTertiaryContainer = resourceHelper.a(providedContext, android.R.color.system_on_tertiary_container_dark)
                        val background = resourceHelper.a(providedContext, android.R.color.system_background_dark)
                        val onBackground = resourceHelper.a(providedContext, android.R.color.system_on_background_dark)
                        val surface = resourceHelper.a(providedContext, android.R.color.system_surface_dark)
                        val onSurface = resourceHelper.a(providedContext, android.R.color.system_on_surface_dark)
                        val surfaceVariant = resourceHelper.a(providedContext, android.R.color.system_surface_variant_dark)
                        val onSurfaceVariant = resourceHelper.a(providedContext, android.R.color.system_on_surface_variant_dark)
                        val inverseSurface = resourceHelper.a(providedContext, android.R.color.system_surface_light)
                        val inverseOnSurface = resourceHelper.a(providedContext, android.R.color.system_on_surface_light)
                        val outline = resourceHelper.a(providedContext, android.R.color.system_outline_dark)
                        val outlineVariant = resourceHelper.a(providedContext, android.R.color.system_outline_variant_dark)
                        val surfaceBright = resourceHelper.a(providedContext, android.R.color.system_surface_bright_dark)
                        val surfaceDim = resourceHelper.a(providedContext, android.R.color.system_surface_dim_dark)
                        val surfaceContainer = resourceHelper.a(providedContext, android.R.color.system_surface_container_dark)
                        val surfaceContainerHigh = resourceHelper.a(providedContext, android.R.color.system_surface_container_high_dark)
                        val surfaceContainerHighest = resourceHelper.a(providedContext, android.R.color.system_surface_container_highest_dark)
                        val surfaceContainerLow = resourceHelper.a(providedContext, android.R.color.system_surface_container_low_dark)
                        val surfaceContainerLowest = resourceHelper.a(providedContext, android.R.color.system_surface_container_lowest_dark)
                        // The 32 color arguments follow a fixed positional order.
                        // system_primary_dark is read twice, for the first and the 20th argument,
                        // and the inverse roles take the light resources. The two trailing
                        // integers are passed as they are.
                        colorScheme = O_2.c(
                            primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                            tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
                            background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                            resourceHelper.a(providedContext, android.R.color.system_primary_dark),
                            inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright,
                            surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                            surfaceContainerLow, surfaceContainerLowest, surfaceDim, 331350016, 0
                        )
                    } else {
                        // Scheme built from the system tonal palette
                        val tonalPalette = r0_2.n(providedContext)
                        // Several fields fill more than one position. tonalPalette.s appears at
                        // positions 14, 16 and 32, tonalPalette.g at 15, 17 and 21, and
                        // tonalPalette.x at 1 and 20. Moving any of them changes which role gets
                        // which color.
                        colorScheme = O_2.c(
                            tonalPalette.x, tonalPalette.A, tonalPalette.z, tonalPalette.w, tonalPalette.y,
                            tonalPalette.E, tonalPalette.H, tonalPalette.G, tonalPalette.D,
                            tonalPalette.L, tonalPalette.O, tonalPalette.N, tonalPalette.K,
                            tonalPalette.s, tonalPalette.g, tonalPalette.s, tonalPalette.g,
                            tonalPalette.l, tonalPalette.i, tonalPalette.x, tonalPalette.g,
                            tonalPalette.o, tonalPalette.j, tonalPalette.l, tonalPalette.u,
                            tonalPalette.m, tonalPalette.q, tonalPalette.p, tonalPalette.n,
                            tonalPalette.r, tonalPalette.t, tonalPalette.s, 62914560, 0
                        )
                    }
                } else if (sdkInt >= 34) {
                    // Each scheme role is read from the system color resources
                    val primary = resourceHelper.a(providedContext, android.R.color.system_primary_light)
                    val onPrimary = resourceHelper.a(providedContext, android.R.color.system_on_primary_light)
                    val primaryContainer = resourceHelper.a(providedContext, android.R.color.system_primary_container_light)
                    val onPrimaryContainer = resourceHelper.a(providedContext, android.R.color.system_on_primary_container_light)
                    val inversePrimary = resourceHelper.a(providedContext, android.R.color.system_primary_dark)
                    val secondary = resourceHelper.a(providedContext, android.R.color.system_secondary_light)
                    val onSecondary = resourceHelper.a(providedContext, android.R.color.system_on_secondary_light)
                    val secondaryContainer = resourceHelper.a(providedContext, android.R.color.system_secondary_container_light)
                    val onSecondaryContainer = resourceHelper.a(providedContext, android.R.color.system_on_secondary_container_light)
                    val tertiary = resourceHelper.a(providedContext, android.R.color.system_tertiary_light)
                    val onTertiary = resourceHelper.a(providedContext, android.R.color.system_on_tertiary_light)
                    val tertiaryContainer = resourceHelper.a(providedContext, android.R.color.system_tertiary_container_light)
                    val onTertiaryContainer = resourceHelper.a(providedContext, android.R.color.system_on_tertiary_container_light)
                    val background = resourceHelper.a(providedContext, android.R.color.system_background_light)
                    val onBackground = resourceHelper.a(providedContext, android.R.color.system_on_background_light)
                    val surface = resourceHelper.a(providedContext, android.R.color.system_surface_light)
                    val onSurface = resourceHelper.a(providedContext, android.R.color.system_on_surface_light)
                    val surfaceVariant = resourceHelper.a(providedContext, android.R.color.system_surface_variant_light)
                    val onSurfaceVariant = resourceHelper.a(providedContext, android.R.color.system_on_surface_variant_light)
                    val inverseSurface = resourceHelper.a(providedContext, android.R.color.system_surface_dark)
                    val inverseOnSurface = resourceHelper.a(providedContext, android.R.color.system_on_surface_dark)
                    val outline = resourceHelper.a(providedContext, android.R.color.system_outline_light)
                    val outlineVariant = resourceHelper.a(providedContext, android.R.color.system_outline_variant_light)
                    val surfaceBright = resourceHelper.a(providedContext, android.R.color.system_surface_bright_light)
                    val surfaceDim = resourceHelper.a(providedContext, android.R.color.system_surface_dim_light)
                    val surfaceContainer = resourceHelper.a(providedContext, android.R.color.system_surface_container_light)
                    val surfaceContainerHigh = resourceHelper.a(providedContext, android.R.color.system_surface_container_high_light)
                    val surfaceContainerHighest = resourceHelper.a(providedContext, android.R.color.system_surface_container_highest_light)
                    val surfaceContainerLow = resourceHelper.a(providedContext, android.R.color.system_surface_container_low_light)
                    val surfaceContainerLowest = resourceHelper.a(providedContext, android.R.color.system_surface_container_lowest_light)
                    // This mirrors the dark resource branch, with the light and dark resource
                    // names swapped, including the inverse roles and the repeated primary at
                    // position 20.
                    colorScheme = O_2.f(
                        primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                        secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                        tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
                        background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                        resourceHelper.a(providedContext, android.R.color.system_primary_light),
                        inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright,
                        surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                        surfaceContainerLow, surfaceContainerLowest, surfaceDim, 331350016, 0
                    )
                } else {
                    // Scheme built from the system tonal palette
                    val tonalPalette = r0_2.n(providedContext)
                    // This mirrors the dark palette branch with a different field-to-position
                    // mapping. Fields b, g and y each fill more than one position.
                    colorScheme = O_2.f(
                        tonalPalette.y, tonalPalette.v, tonalPalette.w, tonalPalette.B, tonalPalette.x,
                        tonalPalette.F, tonalPalette.C, tonalPalette.D, tonalPalette.I,
                        tonalPalette.M, tonalPalette.J, tonalPalette.K, tonalPalette.P,
                        tonalPalette.b, tonalPalette.r, tonalPalette.b, tonalPalette.r,
                        tonalPalette.g, tonalPalette.l, tonalPalette.y, tonalPalette.o,
                        tonalPalette.d, tonalPalette.k, tonalPalette.i, tonalPalette.u,
                        tonalPalette.b, tonalPalette.e, tonalPalette.f, tonalPalette.g,
                        tonalPalette.c, tonalPalette.a, tonalPalette.h, 62914560, 0
                    )
                }
            } else if (isDark) {
                // App palette with fixed surface colors
                val primary = resolvedColors.darkColors().primary
                val onPrimary = resolvedColors.darkColors().onPrimary
                val primaryContainer = resolvedColors.darkColors().primaryContainer
                val onPrimaryContainer = resolvedColors.darkColors().onPrimaryContainer
                val secondary = resolvedColors.darkColors().secondary
                val onSecondary = resolvedColors.darkColors().onSecondary
                val secondaryContainer = resolvedColors.darkColors().secondaryContainer
                val onSecondaryContainer = resolvedColors.darkColors().onSecondaryContainer
                val surfaceVariant = c1.L_2.d(41, 41, 48, 255)
                val onSurfaceVariant = c1.L_2.d(230, 225, 229, 255)
                // Only the primary and secondary families come from resolvedColors.darkColors().
                // surfaceVariant, onSurfaceVariant and positions 16 and 20 get fixed values, and
                // every other color position is 0L.
                colorScheme = O_2.c(
                    primary, onPrimary, primaryContainer, onPrimaryContainer, 0L,
                    secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                    0L, 0L, 0L, 0L, 0L, 0L, c1.L_2.d(28, 27, 31, 255), 0L, surfaceVariant,
                    onSurfaceVariant, c1.L_2.d(28, 27, 31, 255),
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -950768, 15
                )
            } else {
                // App palette with fixed surface colors
                val primary = resolvedColors.lightColors().primary
                val onPrimary = resolvedColors.lightColors().onPrimary
                val primaryContainer = resolvedColors.lightColors().primaryContainer
                val onPrimaryContainer = resolvedColors.lightColors().onPrimaryContainer
                val secondary = resolvedColors.lightColors().secondary
                val onSecondary = resolvedColors.lightColors().onSecondary
                val secondaryContainer = resolvedColors.lightColors().secondaryContainer
                val onSecondaryContainer = resolvedColors.lightColors().onSecondaryContainer
                val surfaceVariant = c1.L_2.d(237, 237, 245, 255)
                val onSurfaceVariant = c1.L_2.d(28, 27, 31, 255)
                // Same layout as the dark app palette, with colors from
                // resolvedColors.lightColors() and light fixed values at positions 16 and 20.
                colorScheme = O_2.f(
                    primary, onPrimary, primaryContainer, onPrimaryContainer, 0L,
                    secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                    0L, 0L, 0L, 0L, 0L, 0L, c1.L_2.d(255, 251, 254, 255), 0L, surfaceVariant,
                    onSurfaceVariant, c1.L_2.d(255, 251, 254, 255),
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -950768, 15
                )
            }
            val defaultsHolder = emptyDefaults
            defaultsHolder.X
            val defaultStyle = l.a
            // A new ShimmerTheme is built on each non-skipped run from the six fields of l.a, in
            // order. It is provided through l.b below.
            val styleCopy = ShimmerTheme(defaultStyle.a, defaultStyle.b, defaultStyle.c, defaultStyle.d, defaultStyle.e, defaultStyle.f)
            // The item size is not remembered, so it is recomputed from LocalConfiguration on
            // every non-skipped run and follows rotation or width changes.
            composer.startReplaceGroup(-1124592832)
            // Item size that fits 2.75 items in a row between the screen paddings
            val screenWidth = (composer.consume(LocalConfiguration) as Configuration).screenWidthDp.toFloat()
            val padding = Dimens.screenPadding.value
            // The screen padding is subtracted on both sides, and the item spacing twice. Example:
            // with a 360 dp width, 16 dp padding and 8 dp spacing, (360 − 32 − 16) / 2.75 ≈ 113.45
            // dp.
            val itemWidth = (screenWidth - padding * 2f - 2f * Dimens.itemSpacing.value) / 2.75f
            // The height is the width divided by 0.75, i.e. 4/3 of the width. Continuing the
            // example, 113.45 dp wide gives about 151.27 dp high.
            val itemSize = ItemSize(itemWidth, itemWidth / 0.75f)
            composer.endReplaceGroup()
            // Remembered slots are read in call order. This read belongs to the decoder loader and
            // the next read to the plain loader, so both must stay unconditional and in this
            // order.
            var rememberedLoader = composer.rememberedValue()
            val empty = J0.l.a
            // The loader is built only when the slot returns the same object as J0.l.a. It is then
            // stored with updateRememberedValue and reused on later recompositions at this
            // position.
            if (rememberedLoader === empty) {
                themeContext = providedContext
                // Image loader with an additional decoder
                val builder = S_2(themeContext)
                val interceptors = ArrayList<Any>()
                val mappers = ArrayList<Any>()
                val keyers = ArrayList<Any>()
                val fetchers = ArrayList<Any>()
                val decoders = ArrayList<Any>()
                // Only the decoder list gets an entry, Coil's VideoFrameDecoder.Factory. The
                // interceptor, mapper, keyer and fetcher lists stay empty.
                decoders.add(VideoFrameDecoder.Factory())
                builder.v0 = b5.a_2(W5_2.b(interceptors), W5_2.b(mappers), W5_2.b(keyers), W5_2.b(fetchers), W5_2.b(decoders))
                builder.B()
                val memoryCache = MemoryCache.Builder(themeContext).a()
                builder.Z = Sc.d_2(memoryCache)
                val diskCacheBuilder = DiskCache.Builder()
                // Each loader keeps its disk cache in a folder of its own under cacheDir.
                val cacheDir = themeContext.cacheDir
                x_2.X
                diskCacheBuilder.a = p9.b_2.i(cacheDir.resolve("image_cache"))
                val diskCache = diskCacheBuilder.a()
                builder.u0 = Sc.d_2(diskCache)
                // Built from the first providedContext seen at this position. A later change of
                // LocalContext does not rebuild this loader, because the slot is no longer the
                // J0.l.a object.
                rememberedLoader = builder.x()
                composer.updateRememberedValue(rememberedLoader)
            } else {
                themeContext = providedContext
            }
            // The cast expects the remembered slot to hold an ImageLoader, which holds as long as
            // this slot order is unchanged.
            val imageLoader = rememberedLoader as ImageLoader
            var rememberedPlainLoader = composer.rememberedValue()
            // Same build-once rule as the first loader, but without the component registry and
            // with its own disk cache folder.
            if (rememberedPlainLoader === empty) {
                // Image loader without additional components
                val builder = S_2(themeContext)
                builder.B()
                val memoryCache = MemoryCache.Builder(themeContext).a()
                builder.Z = Sc.d_2(memoryCache)
                val diskCacheBuilder = DiskCache.Builder()
                val cacheDir = themeContext.cacheDir
                x_2.X
                diskCacheBuilder.a = p9.b_2.i(cacheDir.resolve("plain_image_cache"))
                val diskCache = diskCacheBuilder.a()
                builder.u0 = Sc.d_2(diskCache)
                rememberedPlainLoader = builder.x()
                composer.updateRememberedValue(rememberedPlainLoader)
            }
            val plainImageLoader = rememberedPlainLoader as ImageLoader
            // colorLocal receives the scheme chosen above. SystemBarColor and other readers inside
            // content see this scheme, not resolvedColors.
            val providedValues = arrayOf(
                typographyLocal.a(defaultsHolder),
                l.b.a(styleCopy),
                itemSizeLocal.a(itemSize),
                imageLoaderLocal.a(imageLoader),
                coilLoaderLocal.a(plainImageLoader),
                colorLocal.a(colorScheme),
                shapesLocal.a(ThemeShapes.shapes)
            )
            // All seven values are provided together before the content runs. The content is
            // wrapped in ThemeContentLambda, which receives the same colorScheme instance that
            // colorLocal carries.
            J0.d_2.b(providedValues, R0.b_2.b(-337593220, composer, ThemeContentLambda(colorScheme, 8, content)), composer, 56)
        }
        // The restarter is given resolvedColors and resolvedDarkTheme rather than the raw
        // parameters. It also gets the original changed and defaults, so a restart goes through
        // the same defaults logic again.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = AppThemeRestarter(resolvedColors, resolvedDarkTheme, themeContext, content, changed, defaults)
        }
    }

    @JvmStatic
    fun SystemBarColor(changed: Int, composer: Composer) {
        // SystemBarColor takes no value parameters, so its changed flags alone decide whether it
        // may skip.
        composer.startRestartGroup(21450367)
        // Skips only when changed is 0 and composer.skipping allows it. Any nonzero flag re-runs the
        // effect setup.
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The context comes from LocalContext at this position, not from AppTheme's context
            // parameter.
            val context = composer.consume(LocalContext) as Context
            // This cast requires colorLocal to yield a ColorScheme here. Inside AppTheme's
            // content, that is the scheme chosen by its branches.
            val primary = (composer.consume(colorLocal) as ColorScheme).a
            // Member a of the provided scheme and the context are handed to SystemBarColorEffect,
            // and the effect is registered through J0.d_2.g.
            J0.d_2.g(SystemBarColorEffect(context, primary, 0), composer)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart object receives the same changed value this call was given.
            scope.d = RestartLambda(changed, 8)
        }
    }
}
