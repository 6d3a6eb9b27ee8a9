/*
 * Runs one of many small closures through a single zero-argument function class. Each instance
 * holds a receiver, an argument and a caseId, and invoke() casts receiver and argument to the
 * types that case expects before running that case's body. The cases touch a WorkDatabase, Compose
 * draw, focus, semantics and placement nodes, Navigation back stacks, ExoPlayer instances, Kotlin
 * reflection internals, and the app's repository and source factories. Instances share no state
 * with one another; everything a case needs comes from the captured receiver and argument. Case 22
 * builds sources and gives item sources a new DispatchLambda with case 17 as the cache provider,
 * so those two cases work as a pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package dispatch

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawModifierNode
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.TailModifierNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.compose.DialogNavigator
import androidx.work.impl.WorkDatabase
import callbacks.CallbackLambda
import config.Config
import controls.ClickState
import feature.IdCacheOwner
import feature.SourceFactoryOwner
import handlers.ActionHolder
import handlers.HandlerLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinder
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import loading.LoadRequest
import od.k0_2
import od.u0_2
import params.AllParams
import params.CountParams
import params.FilterParams
import params.IdParams
import params.ItemParams
import params.RecentParams
import params.SearchParams
import params.SummaryParams
import repository.CachedLoader
import repository.CountLoader
import repository.IdCache
import repository.IdCacheLoader
import repository.ItemLoader
import repository.LiveLoader
import repository.ObjectLoader
import repository.Readers
import repository.Repository
import repository.RepositoryLambda
import repository.SummaryLoader
import request.Params
import s1.S_2
import s1.T_2
import s1.Z_2
import source.CachedSource
import source.LiveSource
import text.TextAction
import u1.G_2

/**
 * caseId picks the branch in invoke(). receiver and argument are untyped and must match that
 * branch's casts, or invoke() throws ClassCastException. The arity passed to Lambda is 0 because
 * invoke takes no parameters.
 */
class DispatchLambda(
    val receiver: Any?,
    val caseId: Int,
    val argument: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Fixes caseId to 13, so invoke() passes the entry to the NavigatorState's d.
     */
    constructor(
        receiver: NavigatorState,
        argument: NavBackStackEntry,
        flag: Boolean,
    ) : this(
        receiver,
        13,
        argument,
    )

    /**
     * Any caseId outside 0..28 falls through to the last branch, which expects a
     * LayoutNodeLayoutDelegate receiver. Each branch returns either Unit or the value it computed.
     */
    override fun invoke(): Any? =
        when (caseId) {
            // Passes the database to the receiver's invoke and returns whatever that call returns.
            0 -> {
                val migration = receiver as B1.m
                val database = argument as WorkDatabase
                migration.invoke(database)
            }

            // Runs the node's F0 function on the draw scope, drops its result and returns Unit.
            1 -> {
                val player = receiver as CacheDrawModifierNode
                val state = argument as CacheDrawScope
                player.F0.invoke(state)
                Unit
            }

            // Writes J0()'s result into the shared ObjectRef, so the code holding that ref can
            // read the value after this closure has run.
            2 -> {
                val mediaItem = argument as FocusTargetNode
                val uid = mediaItem.J0()
                val ref = receiver as Ref.ObjectRef<Any?>
                ref.element = uid
                Unit
            }

            3 -> {
                val action = receiver as TextAction
                val key = argument as String
                action.invoke(key)
                Unit
            }

            // The holder's action always runs before the passed callback, and both run on every
            // call.
            4 -> {
                val holder = receiver as ActionHolder
                val callback = argument as () -> Any?
                holder.action.invoke()
                callback.invoke()
                Unit
            }

            // Resolves the ProtoBuf type through e.h of the deserialization components. It uses
            // the NameResolver held in provider.a.d and returns the result of that call.
            5 -> {
                val provider = receiver as TypeDeserializer
                val qualifier = argument as ProtoBuf.Type
                (provider.a.c as DeserializationComponents).e.h(
                    qualifier,
                    provider.a.d as NameResolver,
                )
            }

            // The handler runs only while the click state is enabled. When it is disabled,
            // argument is never cast, so any value is accepted.
            6 -> {
                val clickState = receiver as ClickState
                if (clickState.enabled) {
                    val handler = argument as () -> Unit
                    handler.invoke()
                }
                Unit
            }

            7 -> {
                val download = receiver as MutableState<Any?>
                // The flag is cleared before any player is touched. Every map value must be an
                // ExoPlayer that is also a Player, or the cast throws partway through the loop.
                download.value = false
                val players = argument as Map<*, *>
                // S() is called on each player in map iteration order, and the keys are ignored.
                players.entries.forEach { player -> ((player.value as ExoPlayer) as Player).S() }
                Unit
            }

            // Asks the deserialization components for the constructors of origin, using the
            // descriptor's L0. The iterable is copied into a list so the result is built once.
            8 -> {
                val component = receiver as DeserializedClassDescriptor
                val origin = argument as ProtoBuf.Class
                val allConstructors =
                    (component.B0.c as DeserializationComponents).e.j(component.L0, origin) as Iterable<*>
                allConstructors.toList()
            }

            // Computes the wrapped type by calling its Y function and returns it unchanged. The
            // receiver is only cast, so a receiver that is not a KotlinTypeRefiner throws.
            9 -> {
                val valueFactory = argument as LazyWrappedType
                val typeParameters = valueFactory.Y as () -> Any?
                val descriptor = typeParameters.invoke() as KotlinTypeMarker
                receiver as KotlinTypeRefiner
                descriptor as KotlinType
            }

            10 -> {
                val listener = receiver as (Any?) -> Any?
                listener.h(argument)
                Unit
            }

            // Refines each captured type with the refiner passed as argument and keeps the order.
            // When the lazy e yields null, the result is an empty list. For example, two types
            // give two refined types in the same order.
            11 -> {
                val typeParentConstructors = receiver as NewCapturedTypeConstructor
                val current = (typeParentConstructors.e as Lazy<*>).value as List<*>?
                val types = current ?: emptyList<Any?>()
                val constructors =
                    types.map { constructor -> (constructor as KotlinType).J(argument as KotlinTypeRefiner) }
                constructors
            }

            // Passes the node and S_2.a to u1.f_2.i and stores the result in the shared ObjectRef
            // for the caller to read.
            12 -> {
                val inversePropertyOf = argument as FocusableNode
                val index = S_2.a
                val inverse = u1.f_2.i(
                    inversePropertyOf,
                    index,
                )
                val ref = receiver as Ref.ObjectRef<Any?>
                ref.element = inverse
                Unit
            }

            13 -> {
                val entry = argument as NavBackStackEntry
                val scheduler = receiver as NavigatorState
                scheduler.d(entry)
                Unit
            }

            // Hands the entry to the DialogNavigator's e with false as the second argument.
            14 -> {
                val entry = argument as NavBackStackEntry
                val supervisor = receiver as DialogNavigator
                supervisor.e(entry, false)
                Unit
            }

            // Finds the one function descriptor whose JVM signature equals w0. The name "<init>"
            // searches the list from scope.i(), and any other name is looked up with scope.j after
            // converting it through Sd.f_2.e.
            15 -> {
                val owner = receiver as KFunctionImpl
                val scope = owner.v0
                val parameter = argument as String
                val signature = owner.w0
                val functions: Iterable<FunctionDescriptor> =
                    if (parameter == "<init>") {
                        (scope.i() as Iterable<FunctionDescriptor>).toList()
                    } else {
                        val name = Sd.f_2.e(parameter)
                        scope.j(name) as Iterable<FunctionDescriptor>
                    }
                val matching =
                    functions.filter { function ->
                        u0_2.c(function).d() == signature
                    }
                // Zero or several matches throw, listing every candidate one per line, or " no
                // members found" when the scope had none. For example, two descriptors with the
                // same signature give size 2 and throw, while exactly one goes on to single().
                if (matching.size != 1) {
                    val candidates = functions.joinToString("\n", transform = od.b_2.v0)
                    throw KotlinReflectionInternalError(
                        "Function '" + parameter + "' (JVM signature: " + signature + ") not resolved in " + scope + ':' + (if (candidates.isEmpty()) " no members found" else "\n" + candidates),
                    )
                }
                matching.single() as FunctionDescriptor
            }

            // Builds the reflection view of a type's arguments; an empty argument list gives an
            // empty list. Otherwise each star projection becomes the shared constant, and every
            // other projection becomes a KTypeProjection whose variance comes from w.q_2.l: 0 is
            // invariant, 1 is in, 2 is out, and anything else throws.
            16 -> {
                val ref = receiver as KTypeImpl
                val arguments = ref.T.n()
                if (arguments.isEmpty()) {
                    emptyList<Any?>()
                } else {
                    // One lazy value is created for the whole list and shared by every argument's
                    // usage. PUBLICATION lets concurrent callers compute it, but only one result
                    // is kept.
                    val indexed = lazy(LazyThreadSafetyMode.PUBLICATION, k0_2(ref, 0))
                    arguments.mapIndexed { index, element ->
                        val projection = element as TypeProjection
                        // A star projection maps to the shared KTypeProjection.c and carries no type usage.
                        if (projection.c()) {
                            KTypeProjection.c
                        } else {
                            val type = projection.b()
                            // A usage is attached only when a non-null function was passed as
                            // argument; otherwise each KTypeImpl gets null.
                            val usage =
                                if ((argument as (() -> Any?)?) != null) fe.n_2(ref, index, indexed) else null
                            val typeUsage = KTypeImpl(type, usage)
                            when (w.q_2.l(projection.a())) {
                                0 -> KTypeProjection(KVariance.INVARIANT, typeUsage)
                                1 -> KTypeProjection(KVariance.IN, typeUsage)
                                2 -> KTypeProjection(KVariance.OUT, typeUsage)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }

            // Returns the per-item cache map for itemId, creating and storing an empty
            // insertion-ordered map on first use. For example, two ItemParams with itemId 5 get
            // the same map back.
            17 -> {
                val repo = receiver as Repository
                val itemCacheMaps = repo.itemCacheMaps
                val itemParams = argument as ItemParams
                val cacheKey = itemParams.itemId
                val cache =
                    itemCacheMaps.getOrPut(cacheKey) {
                        linkedMapOf()
                    }
                cache
            }

            18 -> {
                val callback = receiver as (Any?) -> Any?
                callback.invoke(argument)
                Unit
            }

            // Renders the annotation as '@', the class's canonical name, and its entries inside
            // parentheses separated by ", ", each formatted by pd.c_2.T. An empty map still yields
            // "()".
            19 -> {
                val annotationClass = receiver as Class<*>
                val values = argument as Map<*, *>
                buildString {
                    append('@')
                    append(annotationClass.canonicalName)
                    values.entries.joinTo(this, ", ", "(", ")", transform = pd.c_2.T)
                }
            }

            // Reads the current interval content from the state and builds a
            // NearestRangeKeyIndexMap over the IntRange held in context.b.f. It passes the grid
            // state, content and map to s0.k_2 and returns that call's result.
            20 -> {
                val token = receiver as State<*>
                val instance = token.value as LazyGridIntervalContent
                val context = argument as LazyGridState
                val expression = context.b.f.value as IntRange
                val targetType = NearestRangeKeyIndexMap(expression, instance)
                s0.k_2(context, instance, targetType)
            }

            // Keeps only one id's entries in the IdCache. A different id clears the entries and
            // records the new id before the loader is built, so the loader and handler 29 both see
            // this id's cache. For example, id 3 then id 7 clears the entries, and a second 7
            // keeps them.
            21 -> {
                val owner = receiver as IdCacheOwner
                val key = (argument as IdParams).id
                val store = owner.holder.cache as IdCache
                // A new id invalidates the cached entries.
                if (store.id != key) {
                    store.entries.clear()
                    store.id = key
                }
                val loader = IdCacheLoader(store, key, null)
                val handler = HandlerLambda(store, 29)
                LoadRequest(loader, handler)
            }

            // Chooses a source by params kind. Filter and search params follow Config.mode.
            // AllParams and RecentParams use object loading. CountParams and SummaryParams take
            // their cache from RepositoryLambda cases 0 and 1, and ItemParams get a per-item cache
            // through case 17. Any other params throw NoWhenBranchMatchedException.
            22 -> {
                val provider = (receiver as SourceFactoryOwner).provider
                val local = argument as Params
                val container = provider.repository as Repository
                val dependsOnMode =
                    local is FilterParams ||
                        local is SearchParams
                val registry = container.cacheMaps
                if (dependsOnMode) {
                    // Mode 0 caches in cacheMaps and mode 1 in liveCacheMaps, both keyed by the
                    // params object, so equal params share one map. Any other mode ordinal throws.
                    when (Config.mode.ordinal) {
                        0 -> {
                            val cache =
                                registry.getOrPut(local) {
                                    linkedMapOf()
                                }
                            val evaluate = CachedLoader(local, null, container)
                            val setter = CallbackLambda(1, cache)
                            CachedSource(evaluate, Readers.cached, setter)
                        }

                        1 -> {
                            val liveCacheMaps = container.liveCacheMaps
                            val bindings =
                                liveCacheMaps.getOrPut(local) {
                                    linkedMapOf()
                                }
                            val evaluate = LiveLoader(local, null, container)
                            val setter = CallbackLambda(2, bindings)
                            LiveSource(evaluate, setter)
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else if (local == AllParams || local == RecentParams) {
                    val cache =
                        registry.getOrPut(local) {
                            linkedMapOf()
                        }
                    val evaluate = ObjectLoader(local, null, container)
                    val setter = CallbackLambda(3, cache)
                    CachedSource(evaluate, Readers.objects, setter)
                } else if (local == CountParams) {
                    val compute = CountLoader(container, null)
                    val cacheProvider = RepositoryLambda(container, 0)
                    CachedSource(compute, Readers.count, cacheProvider)
                } else if (local == SummaryParams) {
                    val compute = SummaryLoader(container, null)
                    val cacheProvider = RepositoryLambda(container, 1)
                    CachedSource(compute, Readers.summary, cacheProvider)
                } else {
                    // Only params that matched none of the kinds above reach this point, and
                    // anything but ItemParams throws here.
                    if (local !is ItemParams) {
                        throw NoWhenBranchMatchedException()
                    }
                    val compute = ItemLoader(local, null, container)
                    // The item cache is not looked up here. DispatchLambda case 17 finds or
                    // creates it each time the provider runs.
                    val cacheProvider = DispatchLambda(container, 17, local)
                    CachedSource(compute, Readers.item, cacheProvider)
                }
            }

            // Builds a descriptor with xd.k_2 from the owner's descriptor, the companion's g, the
            // constant arguments and a one-element list from staticScope.Z.e(). It then gives that
            // descriptor a CloneableClassScope through n. The scope takes the finished descriptor,
            // so n can only be called after construction.
            23 -> {
                val container = receiver as td.g_2
                val owner = container.b
                val staticScope = container.a
                val bindings = owner.invoke(staticScope) as DeclarationDescriptor
                val memberAnnotations = td.g_2.Companion.g
                val constructors = listOf(staticScope.Z.e())
                val extensions = argument as StorageManager
                val definition =
                    xd.k_2(
                        bindings,
                        memberAnnotations,
                        4,
                        2,
                        constructors,
                        extensions,
                    )
                val substitution = CloneableClassScope(extensions, definition)
                definition.n(substitution, emptySet(), null)
                definition
            }

            // Creates the customizer from the built-ins' k(), the storage manager and a Z_2
            // closure over the built-ins with case 4.
            24 -> {
                val outer = receiver as JvmBuiltIns
                val type = outer.k()
                val term = Z_2(outer, 4)
                val extensions = argument as StorageManager
                JvmBuiltInsCustomizer(
                    type,
                    extensions,
                    term,
                )
            }

            // Uses g().a both as the owner and as the module given to NotFoundClasses, then
            // returns q() of the ud.v_2.f result.
            25 -> {
                val container = receiver as JvmBuiltInsCustomizer
                val owner = container.g().a
                val variant = td.g_2.Companion.h
                val staticScope = container.g().a
                val memberIndex = argument as StorageManager
                val substitution = NotFoundClasses(memberIndex, staticScope)
                ud.v_2.f(
                    owner,
                    variant,
                    substitution,
                ).q()
            }

            // Copies every component out of the current resolver components into Gd.a_2, then
            // pairs the copy with the type parameter resolver Y and lazy Z through o6.o_2. The
            // result, l_3(), x0 and the given ClassDescriptor create a new
            // LazyJavaClassDescriptor.
            26 -> {
                val entry = receiver as LazyJavaClassDescriptor
                val source = entry.z0
                val context = source.X as JavaResolverComponents
                val properties = context.a as StorageManager
                val annotations = context.u as NewKotlinTypeChecker
                val problems = context.v as JavaTypeEnhancementState
                val local = context.b as ReflectJavaClassFinder
                val facade = context.c as KotlinClassFinder
                val binding = context.d as DeserializedDescriptorResolver
                val imports = context.e as Any
                val brackets = context.f as Any
                val recaptcha = context.h as Any
                val receiverValue = context.i_2 as SamConversionResolver
                val expression = context.j as Any
                val incoming = context.k as ModuleClassResolver
                val outgoing = context.l as Any
                val declarations = context.m_2 as SupertypeLoopChecker
                val statements = context.n as LookupTracker
                val facts = context.o as ModuleDescriptor
                val bytecode = context.p as ReflectionTypes
                val modules = context.q as AnnotationTypeQualifierResolver
                val ast = context.r as SignatureEnhancement
                val options = context.s as JavaClassesTracker
                val digest = context.t as JavaResolverSettings
                val expectArgs = context.w as Any
                // Gd.a_2 takes the values by position, not in field order: the type checker u and
                // enhancement state v come after the settings t. Swapping two Any-typed values
                // would still compile.
                val copiedContext =
                    Gd.a_2(
                        properties,
                        local,
                        facade,
                        binding,
                        imports,
                        brackets,
                        recaptcha,
                        receiverValue,
                        expression,
                        incoming,
                        outgoing,
                        declarations,
                        statements,
                        facts,
                        bytecode,
                        modules,
                        ast,
                        options,
                        digest,
                        annotations,
                        problems,
                        expectArgs,
                    )
                val scope = source.Z
                val owner = source.Y as TypeParameterResolver
                val impliciand = o6.o_2(copiedContext, owner, scope as Lazy<*>)
                val classParts = entry.l_3()
                val classDetector = argument as ClassDescriptor
                val metadata = entry.x0
                LazyJavaClassDescriptor(
                    impliciand,
                    classParts,
                    metadata,
                    classDetector,
                )
            }

            // Returns the rect when one is already known. Only when it is null does it check the
            // coordinator's T0().C0_3. If that is set, it builds a value from 0L and the
            // coordinator's Y; otherwise it returns null.
            27 -> {
                val target = receiver as Rect?
                target ?: run {
                    val decoded =
                        (argument as NodeCoordinator).takeIf { value -> value.T0().C0_3 }
                    if (decoded != null) {
                        hf.c_2.a(0L, app.ui2.J2_2.b(decoded.Y))
                    } else {
                        null
                    }
                }
            }

            // Walks the modifier chain from the tail e through u0 links, but only when the head
            // f's aggregate Z has bit 8 set, so chains without that bit are skipped entirely.
            28 -> {
                val owner = receiver as LayoutNode
                val source = owner.M0
                // Hands the shared configuration to every node carrying the semantics kind bit.
                if (((source.f as Modifier.Node).Z and 8) != 0) {
                    var relation: Modifier.Node? = source.e as TailModifierNode
                    while (relation != null) {
                        if ((relation.Y and 8) != 0) {
                            var expandSource: Modifier.Node? = relation
                            var expandAll: MutableVector<Modifier.Node>? = null
                            while (expandSource != null) {
                                // G() true starts a fresh configuration. When it is false,
                                // local.element must already hold a SemanticsConfiguration, or the casts below
                                // throw.
                                if (expandSource is SemanticsModifierNode) {
                                    val mergeDescendants = expandSource.G()
                                    val local = argument as Ref.ObjectRef<Any?>
                                    if (mergeDescendants) {
                                        val configuration = SemanticsConfiguration()
                                        local.element = configuration
                                        configuration.Y = true
                                    }
                                    if (expandSource.t0()) {
                                        (local.element as SemanticsConfiguration).X = true
                                    }
                                    expandSource.d0(local.element as SemanticsConfiguration)
                                } else if ((expandSource.Y and 8) != 0 && expandSource is DelegatingNode) {
                                    var args = expandSource.E0
                                    var arity = 0
                                    while (args != null) {
                                        if ((args.Y and 8) != 0) {
                                            // Example: if delegates A and B both have bit 8, A
                                            // becomes expandSource first. B then makes arity 2, so
                                            // A and B both go into expandAll and expandSource is
                                            // cleared.
                                            if (++arity == 1) {
                                                expandSource = args
                                            } else {
                                                if (expandAll == null) {
                                                    // The vector is created with room for 16 only when a
                                                    // second matching delegate appears.
                                                    expandAll = L0.d_2(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                if (expandSource != null) {
                                                    expandAll.b(expandSource)
                                                    expandSource = null
                                                }
                                                expandAll.b(args)
                                            }
                                        }
                                        args = args.v0
                                    }
                                    if (arity == 1) {
                                        // With exactly one match, the loop repeats with that
                                        // delegate as expandSource and skips the u1.f_2.f lookup
                                        // below.
                                        continue
                                    }
                                }
                                // Every other node, including a delegating node with zero or
                                // several matches, gets its successor from u1.f_2.f(expandAll).
                                expandSource = u1.f_2.f(expandAll)
                            }
                        }
                        relation = relation.u0
                    }
                }
                Unit
            }

            else -> {
                // Places the delegate's node with the parent's y0 scope, or the view's
                // placementScope when D0 is null. T_2.a runs with that scope before each
                // placement, and T0 is combined with the node's u0 through S1.h_2.d. A non-null S0
                // selects l0. Otherwise q0 is called with R0, or with null when R0 is null.
                val renderer = receiver as LayoutNodeLayoutDelegate
                val placed = renderer.a().D0
                val scope =
                    placed?.y0 ?: (G_2.a(renderer.a) as AndroidComposeView).placementScope
                val options = argument as LayoutNodeLayoutDelegate.MeasurePassDelegate
                val bounds = options.R0
                val level = options.S0
                if (level != null) {
                    val type = renderer.a()
                    val expression = options.T0
                    val flags = options.U0
                    T_2.a(scope, type)
                    type.l0(S1.h_2.d(expression, type.u0), flags, level)
                } else if (bounds == null) {
                    val graph: Placeable = renderer.a()
                    val rect = options.T0
                    val flags = options.U0
                    T_2.a(scope, graph)
                    graph.q0(S1.h_2.d(rect, graph.u0), flags, null)
                } else {
                    val candidate: Placeable = renderer.a()
                    val conversion = options.T0
                    val flags = options.U0
                    T_2.a(scope, candidate)
                    candidate.q0(
                        S1.h_2.d(conversion, candidate.u0),
                        flags,
                        bounds,
                    )
                }
                Unit
            }
        }
}
