/*
 * Checks in-app functions and classes against the library behaviour they mirror: OkHttp
 * certificate pins, kotlin-reflect names, erasure and function kinds, stdlib lazy, Result,
 * coroutine intrinsics and ranges, Firebase executor components, Okio paths, CameraX rotations and
 * emoji2 deletion. LibraryCopiesTest runs on the plain JVM, while AndroidLibraryCopiesTest runs
 * under Robolectric for code that needs Android classes such as Surface, Selection,
 * BaseInputConnection or the main Looper. Both use containerOf, a Firebase ComponentContainer that
 * answers only getProvider from a map, and assertThrowsIllegal, which returns on
 * IllegalArgumentException and fails otherwise.
 */
package app

import android.text.Selection
import android.text.SpannableStringBuilder
import android.view.Surface
import android.view.View
import android.view.inputmethod.BaseInputConnection
import androidx.media3.extractor.DiscardingTrackOutput
import app.util.CompositeHandler
import app.util.RequiredComponent
import defaults.DefaultValue
import java.io.File
import okio.Path.Companion.toPath
import org.robolectric.RuntimeEnvironment
import app.ui.lists.ItemCollection
import app.ui.screens.appendPlaceholders
import app.ui.screens.coerceIn
import app.ui.screens.countItems
import app.ui.screens.findAnnotation
import app.ui.screens.getRelativeImageRotation
import app.ui.screens.BuiltInsLoader
import app.ui.screens.runTracedOperation
import androidx.work.Operation
import androidx.work.Tracer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import app.ui.screens.hasAnnotation
import app.ui.screens.intsEqual
import app.ui.screens.jvmErasureOf
import app.ui.screens.nextLong
import app.ui.screens.runUndispatched
import app.ui.screens.sha256Pin
import app.ui.screens.step
import app.ui.screens.surfaceRotationToDegrees
import app.ui.screens.until
import app.components.ExecutorComponent
import app.cyvinor.FunctionKind
import app.flags.FlagProvider
import com.google.android.gms.internal.play_billing.k2_2
import component.ComponentDependency
import media.MediaCodecProvider
import provider.IndexedProvider
import app.cyvinor.KindWithArity
import app.ui.screens.ParenthesizedMatch
import app.ui.screens.ReflectionLookup
import app.ui2.addSuppressedSafely
import app.ui2.createFailure
import app.ui2.throwOnFailure
import app.ui2.createCoroutineUnintercepted
import app.ui2.intercepted
import app.ui2.invokeWithWrappedContinuation
import app.ui2.createDirectStrategy
import app.ui2.createStrategy
import builtins.BuiltinPackages
import app.ui2.relativeTo
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.security.cert.CertificateFactory
import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.security.cert.X509Certificate
import kotlin.random.Random
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.typeOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.CertificatePinner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stdlib, kotlin-reflect, okio/OkHttp and Room copies answer as the libraries they copy. */
class LibraryCopiesTest {
    @Test
    fun certificatePinIsOkHttpsSha256Pin() {
        // Parses the PEM constant once, so sha256Pin and CertificatePinner.pin compute their pins
        // from the same certificate object.
        val certificate = CertificateFactory.getInstance("X.509")
            .generateCertificate(PEM.byteInputStream()) as X509Certificate
        val pin = sha256Pin(certificate)
        assertEquals(CertificatePinner.pin(certificate), pin)
        // A pin is "sha256/", 7 characters, plus the Base64 of a 32-byte digest, 44 characters
        // with padding: 51 in all.
        assertEquals(7 + 44, pin.length)
    }

    @Test
    fun reflectionNamesAndErasure() {
        // relativeTo strips a parent only at a segment boundary: "a.b.c" relative to "a.b" is "c",
        // but "a.bc" comes back whole because "a.b" is not one of its parent names.
        val abc = FqName("a.b.c")
        assertEquals(FqName("c"), abc.relativeTo(FqName("a.b")))
        assertEquals(FqName("a.bc"), FqName("a.bc").relativeTo(FqName("a.b")))
        // Relative to the root name, the very same instance comes back, which assertSame checks by
        // identity.
        assertSame(abc, abc.relativeTo(FqName.ROOT))
        // A name relative to itself is the root name.
        assertEquals(FqName.ROOT, abc.relativeTo(FqName("a.b.c")))

        val deprecated = FqName("kotlin.Deprecated")
        // An Annotations holding nothing, so looking up kotlin.Deprecated must answer false and
        // null.
        val noAnnotations = object : Annotations {
            override fun isEmpty() = true
            override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = null
            override fun hasAnnotation(fqName: FqName) = false
            override fun iterator(): MutableIterator<AnnotationDescriptor> = mutableListOf<AnnotationDescriptor>().iterator()
        }
        assertFalse(noAnnotations.hasAnnotation(deprecated))
        assertEquals(null, noAnnotations.findAnnotation(deprecated))
        assertTrue(3.intsEqual(3))

        // Erasure drops the type argument, so List<String> gives List::class.
        assertEquals(List::class, jvmErasureOf(typeOf<List<String>>()))
        // boundedBy's T has the bounds Comparable<T> and Number, and U is bounded by T. Both erase
        // to Number: the class bound wins over the interface listed first, and U's erasure goes
        // through T.
        val bounded = typeParameters("boundedBy")
        assertEquals(Number::class, jvmErasureOf(bounded[0]))
        assertEquals(Number::class, jvmErasureOf(bounded[1]))
        // A parameter with no declared bound erases to Any.
        assertEquals(Any::class, jvmErasureOf(typeParameters("unbounded")[0]))
    }

    @Test
    fun functionKindLookupByClassNamePrefix() {
        // Lookup needs both package and prefix: "Function2" in the functions package is Function,
        // while "SuspendFunction1" is a SuspendFunction only in the coroutines package and gives
        // null in the functions package.
        val lookup = FunctionKind.CACHE
        val kotlinPackage = BuiltinPackages.functionsPackage
        assertEquals(FunctionKind.Function, lookup.byClassNamePrefix(kotlinPackage, "Function2"))
        assertEquals(FunctionKind.SuspendFunction, lookup.byClassNamePrefix(BuiltinPackages.coroutinesPackage, "SuspendFunction1"))
        assertEquals(null, lookup.byClassNamePrefix(kotlinPackage, "SuspendFunction1"))
        // parseClassName splits the prefix from its trailing digits, so "KFunction12" in the
        // reflect package gives KFunction with arity 12.
        assertEquals(KindWithArity(FunctionKind.KFunction, 12), lookup.parseClassName("KFunction12", BuiltinPackages.reflectPackage))
        assertEquals(FunctionKind.KSuspendFunction, lookup.getFunctionalClassKind("KSuspendFunction0", BuiltinPackages.reflectPackage))
        // A prefix with no digits, or digits followed by other characters, gives null.
        assertEquals(null, lookup.parseClassName("Function", kotlinPackage))
        assertEquals(null, lookup.parseClassName("Function2a", kotlinPackage))
        // nameWithArity appends the arity to the kind's prefix.
        assertEquals("Function3", FunctionKind.Function.nameWithArity(3).toString())
        assertEquals("KindWithArity(kind=Function, arity=2)", KindWithArity(FunctionKind.Function, 2).toString())
    }

    @Test
    fun lazyStrategiesInitializeOnce() {
        // For each LazyThreadSafetyMode, the initializer must run once: two reads both give 1, and
        // the counter stays at 1.
        for (mode in LazyThreadSafetyMode.values()) {
            var calls = 0
            val lazy = createStrategy(mode) { ++calls }
            // Nothing runs before the first read of value.
            assertFalse(lazy.isInitialized())
            assertEquals(1, lazy.value)
            assertEquals(1, lazy.value)
            assertEquals(1, calls)
            assertTrue(lazy.isInitialized())
        }
        // The direct strategy takes no mode and still yields the initializer's value.
        assertEquals("x", createDirectStrategy { "x" }.value)
    }

    @Test
    fun executorComponentsGiveDispatchersOnTheQualifiedExecutors() {
        val ran = mutableListOf<String>()
        // Each executor records its name and runs the task at once on the calling thread.
        fun executor(name: String) = Executor { ran += name; it.run() }
        val executors = mapOf<Qualified<*>, Executor>(
            Qualified.qualified(Background::class.java, Executor::class.java) to executor("background"),
            Qualified.qualified(Lightweight::class.java, Executor::class.java) to executor("lightweight"),
            Qualified.qualified(Blocking::class.java, Executor::class.java) to executor("blocking"),
            Qualified.qualified(UiThread::class.java, Executor::class.java) to executor("ui"),
        )
        val container = containerOf(executors)
        // Each ExecutorComponent creates a CoroutineDispatcher from the executor qualified by its
        // annotation. An empty withContext on that dispatcher must dispatch through the executor.
        val components = with(ExecutorComponent) { listOf(backgroundExecutor, lightweightExecutor, blockingExecutor, uiExecutor) }
        for (component in components) {
            val dispatcher = component.create(container) as CoroutineDispatcher
            runBlocking { withContext(dispatcher) { } }
        }
        // distinct collapses repeated dispatches, so the list records the first use of each
        // executor in component order.
        assertEquals(listOf("background", "lightweight", "blocking", "ui"), ran.distinct())
    }

    @Test
    fun coroutineIntrinsicsStartAndWrapBlocks() {
        // The block returns its receiver's length, so "abcd" gives 4, which shows that the
        // receiver reached it.
        val block: suspend String.() -> Int = { length }
        for (context in listOf(EmptyCoroutineContext, CoroutineName("named"))) {
            var result: Result<Int>? = null
            val completion = Continuation<Int>(context) { result = it }
            val coroutine = block.createCoroutineUnintercepted("abcd", completion)
            // Creating the coroutine does not start it, so result stays null until resume.
            assertEquals(null, result)
            // Neither context holds a ContinuationInterceptor, so intercepted returns the same
            // continuation.
            assertSame(coroutine, coroutine.intercepted())
            coroutine.resume(Unit)
            assertEquals(4, result?.getOrThrow())
            // The block never suspends, so invoking it directly returns 4 instead of
            // COROUTINE_SUSPENDED.
            assertEquals(4, block.invokeWithWrappedContinuation("abcd", completion))
        }
        // Dispatchers.Unconfined is a ContinuationInterceptor, so intercepted wraps the
        // continuation in a different object.
        val dispatched = block.createCoroutineUnintercepted("ab", Continuation<Int>(Dispatchers.Unconfined) {})
        assertTrue(dispatched.intercepted() !== dispatched)
    }

    @OptIn(InternalCoroutinesApi::class)
    @Test
    fun runUndispatchedCompletesTheScopeWithTheBlocksResult() {
        // An AbstractCoroutine with the empty context, initParentJob true and active true. Each
        // instance serves as both the scope and the completion.
        class Scope : AbstractCoroutine<Any?>(EmptyCoroutineContext, true, true)
        val done = Scope()
        // A block that returns normally gives back its value and completes the coroutine.
        assertEquals(42, runUndispatched(done, done) { _, _ -> 42 })
        assertTrue(done.isCompleted)

        val failed = Scope()
        try {
            // A thrown exception reaches the caller, and the coroutine ends cancelled.
            runUndispatched(failed, failed) { _, _ -> throw IllegalStateException("boom") }
            throw AssertionError("expected the block's exception")
        } catch (e: IllegalStateException) {
            assertEquals("boom", e.message)
        }
        assertTrue(failed.isCancelled)

        val suspended = Scope()
        // Returning COROUTINE_SUSPENDED passes the marker through and leaves the coroutine active,
        // waiting to be resumed.
        assertSame(COROUTINE_SUSPENDED, runUndispatched(suspended, suspended) { _, _ -> COROUTINE_SUSPENDED })
        assertTrue(suspended.isActive)
    }

    @Test
    fun resultsChunksAndParenthesizedNames() {
        // A failed Result rethrows the same exception from throwOnFailure, while a success returns
        // without throwing.
        val failure = createFailure(IllegalStateException("no"))
        try {
            failure.throwOnFailure()
            throw AssertionError("expected the stored exception")
        } catch (e: IllegalStateException) {
            assertEquals("no", e.message)
        }
        Result.success(1).throwOnFailure()

        val sizes = mutableListOf<Int>()
        // A 2000-entry map is split into chunks of at most 999 entries: 999 + 999 + 2.
        ReflectionLookup.forEachChunk(HashMap((1..2000).associateWith { it })) { sizes += it.size }
        assertEquals(listOf(999, 999, 2), sizes)
        // An empty map gives no chunk, so the list of sizes stays at 3 entries.
        ReflectionLookup.forEachChunk(HashMap<Int, Int>()) { sizes += it.size }
        assertEquals(3, sizes.size)

        // Spaces and one enclosing pair of parentheses around the first text are ignored, so "(
        // a.b )" matches "a.b", and text without parentheses matches itself.
        assertTrue(ParenthesizedMatch.isParenthesizedMatch("( a.b )", "a.b"))
        assertTrue(ParenthesizedMatch.isParenthesizedMatch("x", "x"))
        // "(a)(b)" is two groups, so stripping its ends to "a)(b" is no match. A null expected
        // value gives false.
        assertFalse(ParenthesizedMatch.isParenthesizedMatch("(a)(b)", "a)(b"))
        assertFalse(ParenthesizedMatch.isParenthesizedMatch("a", null))
    }

    /**
     * Declared only for their type parameters, which typeParameters reads back by name.
     */
    private fun <T, U : T> boundedBy(): Unit where T : Comparable<T>, T : Number = Unit

    private fun <T> unbounded(): Unit = Unit

    @Test
    fun builtInsLoaderReadsCompatibleVersionsOnly() {
        // Loads the real kotlin.kotlin_builtins resource with DefaultBuiltIns' module and a fresh
        // LockBasedStorageManager, and the fragment must carry the "kotlin" package name.
        val module = DefaultBuiltIns().builtInsModule
        val storage = LockBasedStorageManager("test")
        val stream = javaClass.classLoader.getResourceAsStream("kotlin/kotlin.kotlin_builtins")!!
        val fragment = BuiltInsLoader.loadBuiltInPackage(FqName("kotlin"), storage, module, stream)
        assertEquals(FqName("kotlin"), fragment.fqName)
        // A header of version 1.999.0 is newer than the reader's, so nothing past it is read.
        val bytes = ByteArrayOutputStream().also { out ->
            DataOutputStream(out).run { writeInt(3); writeInt(1); writeInt(999); writeInt(0) }
        }.toByteArray()
        // The header is four big-endian ints. The leading 3 counts the version parts that follow,
        // so the loader reads 1.999.0 and must reject it with a message naming that version.
        try {
            BuiltInsLoader.loadBuiltInPackage(FqName("kotlin"), storage, module, bytes.inputStream())
            throw AssertionError("expected UnsupportedOperationException")
        } catch (e: UnsupportedOperationException) {
            assertTrue(e.message!!.contains("actual 1.999.0"))
        }
    }

    @Test
    fun flagProviderFactoriesAndConstructors() {
        // Served a ComponentDependency by the container, FlagProvider(0)'s initialize gives an
        // IndexedProvider of kind 0.
        val provider = FlagProvider(0)
        val container = containerOf(mapOf(Qualified.unqualified(ComponentDependency::class.java) to ComponentDependency()))
        val created = provider.initialize(container)
        assertEquals(0, (created as IndexedProvider).kind)
        val shared = MediaCodecProvider.instance
        // A second initialize leaves MediaCodecProvider.instance as the same object, which is
        // checked by identity.
        provider.initialize(container)
        assertSame(shared, MediaCodecProvider.instance)
        // The returned types are checked as they are: createSortedSet gives an ArrayDeque, and
        // createList an ArrayList.
        assertTrue(provider.createSortedSet() is ArrayDeque<*>)
        assertTrue(provider.createList() is ArrayList<*>)
        // apply returns what the given lambda gives, "billing" here.
        assertEquals("billing", provider.apply(k2_2 { "billing" }))
        // The type returned by get follows the constructor argument: 10 gives an Int, 11 a Long
        // and 8 a Boolean.
        assertTrue(FlagProvider(10).get() is Int)
        assertTrue(FlagProvider(11).get() is Long)
        assertTrue(FlagProvider(8).get() is Boolean)
    }

    /**
     * Finds a function of this class by name, so renaming boundedBy or unbounded makes first throw
     * NoSuchElementException.
     */
    private fun typeParameters(name: String) =
        LibraryCopiesTest::class.declaredFunctions.first { it.name == name }.typeParameters


    private companion object {
        /**
         * Only the parsed form of this certificate is used, to compare the two pin computations.
         */
        const val PEM = """-----BEGIN CERTIFICATE-----
MIIBezCCASGgAwIBAgIUY6BDFPU3LHwDenol4D6nq6e6BwwwCgYIKoZIzj0EAwIw
EzERMA8GA1UEAwwIcGluLnRlc3QwHhcNMjYxMjE2MTUyODUxWhcNMzYxMjEzMTUy
ODUxWjATMREwDwYDVQQDDAhwaW4udGVzdDBZMBMGByqGSM49AgEGCCqGSM49AwEH
A0IABCe1hvEJgeLQKdDryIpFzmJyVx5q0ZFx1fzJrsKl7LDe5IEa3yxxIvvyWHTD
nFZg+XcUTZD23Wx8QH4KaXANAf6jUzBRMB0GA1UdDgQWBBTEkHxASmUgmJ5mxtTm
QCICT9LXeTAfBgNVHSMEGDAWgBTEkHxASmUgmJ5mxtTmQCICT9LXeTAPBgNVHRMB
Af8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIQC+TzTSM2/rQMTS7MHz086qX1RK
SGzMFsalVY5sOZTOeQIgFJmNwghZU74KN1MRxqbvuNXKAhpkqC8vB6aA6j+XocM=
-----END CERTIFICATE-----
"""
    }
}

/**
 * The copies that need Android: CameraX orientation (logging through CameraX's Logger), emoji2
 * deletion, and the copies that reach the stdlib's platform checks (addSuppressed, the default
 * Random), which read Android's Build class when it is on the class path: in the sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AndroidLibraryCopiesTest {
    @After
    fun tearDown() {
        // Stops any Koin context so the next Robolectric test starts without one.
        stopKoin()
    }

    @Test
    fun rotationsAnswerAsCameraOrientationUtil() {
        // Same facing adds the angles modulo 360, and opposite facing subtracts the destination
        // from the source: (0 + 90) % 360 = 90, (0 − 90 + 360) % 360 = 270, and (90 + 270) % 360 =
        // 0.
        assertEquals(90, getRelativeImageRotation(90, 0, false))
        assertEquals(270, getRelativeImageRotation(90, 0, true))
        assertEquals(0, getRelativeImageRotation(270, 90, false))
        assertEquals(180, surfaceRotationToDegrees(Surface.ROTATION_180))
        try {
            // A value that is none of the Surface.ROTATION_ constants, 7 here, must throw
            // IllegalArgumentException.
            surfaceRotationToDegrees(7)
            throw AssertionError("expected IllegalArgumentException")
        } catch (e: IllegalArgumentException) {
        }
    }

    @Test
    fun compositeHandlerPathsConstructorsAndDeletion() {
        // With normalize true, ".." is resolved and "a/../b" becomes "b". With false, the text is
        // kept as written.
        assertEquals("b".toPath(), CompositeHandler.stringToPath("a/../b", true))
        assertEquals("a/../b", CompositeHandler.stringToPath("a/../b", false).toString())
        // fileToPath keeps the File's relative path.
        assertEquals("x/y".toPath(), with(CompositeHandler) { File("x/y").fileToPath() })

        val handler = CompositeHandler(0)
        val first = handler.construct()
        // construct returns a new LinkedHashSet on each call, which is checked by identity.
        assertTrue(first is LinkedHashSet<*> && first !== handler.construct())
        assertTrue(handler.newInstance() is DefaultValue)
        assertTrue(handler.track(1, 2) is DiscardingTrackOutput)

        val required = RequiredComponent()
        val container = containerOf(mapOf(Qualified.unqualified(RequiredComponent::class.java) to required))
        // When the container serves RequiredComponent, create gives a CompositeHandler of kind 0.
        assertEquals(0, (handler.create(container) as CompositeHandler).kind)

        // "hello" with the cursor at 3 and no emoji spans: each call below must return false and
        // leave the text unchanged.
        val editable = SpannableStringBuilder("hello")
        Selection.setSelection(editable, 3)
        val connection = BaseInputConnection(View(RuntimeEnvironment.getApplication()), true)
        assertFalse(CompositeHandler.deleteSurroundingText(connection, editable, 1, 1, false))
        assertFalse(CompositeHandler.deleteSurroundingText(connection, editable, 1, 1, true))
        // A negative length is refused.
        assertFalse(CompositeHandler.deleteSurroundingText(connection, editable, -1, 1, false))
        // A selected range instead of a plain cursor is refused as well.
        Selection.setSelection(editable, 1, 3)
        assertFalse(CompositeHandler.deleteSurroundingText(connection, editable, 1, 1, false))
        assertEquals("hello", editable.toString())
    }

    @Test
    fun suppressedExceptionsAndItemCounts() {
        val error = IllegalStateException("outer")
        val cause = RuntimeException("inner")
        // A distinct throwable is attached as suppressed. The error itself is skipped, since
        // Throwable.addSuppressed would reject self-suppression with IllegalArgumentException, so
        // only cause is listed.
        addSuppressedSafely(error, cause)
        addSuppressedSafely(error, error)
        assertEquals(listOf<Throwable>(cause), error.suppressed.toList())

        val collection = object : ItemCollection {
            override fun items(): List<*> = listOf("a", "b")
        }
        // countItems is the size of items(), 2 here.
        assertEquals(2, collection.countItems)
    }

    @Test
    fun tracedOperationsReportSuccessOrFailure() {
        val sections = mutableListOf<String>()
        // Records section labels and ignores async sections, to check that the operation runs
        // inside one "work" section.
        val tracer = object : Tracer {
            override fun isEnabled() = true
            override fun beginSection(label: String) { sections += label }
            override fun endSection() { sections += "end" }
            override fun beginAsyncSection(methodName: String, cookie: Int) = Unit
            override fun endAsyncSection(methodName: String, cookie: Int) = Unit
        }
        var ran = 0
        // The executor runs the task at once, and idling the main looper lets posted results reach
        // the Operation before the checks.
        val done = runTracedOperation(tracer, "work", { it.run() }) { ran++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ran)
        assertEquals(listOf("work", "end"), sections)
        // On success, both the future and the LiveData state hold Operation.SUCCESS.
        assertSame(Operation.SUCCESS, done.result.get())
        assertSame(Operation.SUCCESS, done.state.value)

        val failure = IllegalStateException("boom")
        val failed = runTracedOperation(tracer, "fail", { it.run() }) { throw failure }
        shadowOf(Looper.getMainLooper()).idle()
        // On failure, the state is a FAILURE that carries the same exception, and the future
        // throws ExecutionException with that exception as its cause.
        assertSame(failure, (failed.state.value as Operation.State.FAILURE).throwable)
        try {
            failed.result.get()
            throw AssertionError("expected a failed future")
        } catch (e: java.util.concurrent.ExecutionException) {
            assertSame(failure, e.cause)
        }
    }

    @Test
    fun rangesAndRandomRangeAnswerAsTheStdlib() {
        assertEquals(listOf(2, 3, 4), (2 until 5).toList())
        // until with an end at or below the start is empty, including Int.MIN_VALUE, where end − 1
        // would overflow.
        assertTrue((0 until Int.MIN_VALUE).isEmpty())
        assertEquals(listOf(0, 3, 6, 9), ((0 until 10) step 3).toList())
        assertEquals(5, 9.coerceIn(0, 5))
        assertEquals(1.5, 0.5.coerceIn(1.5, 2.0), 0.0)
        // coerceIn throws when the minimum exceeds the maximum, as 5 > 3 does here.
        assertThrowsIllegal { 4.coerceIn(5, 3) }

        // appendPlaceholders writes n question marks joined by commas: 3 gives "?,?,?", and 0
        // writes nothing.
        assertEquals("?,?,?", StringBuilder().also { appendPlaceholders(3, it) }.toString())
        assertEquals("", StringBuilder().also { appendPlaceholders(0, it) }.toString())
        repeat(50) { assertTrue(Random.nextLong(-3L..3L) in -3L..3L) }
        // A range ending at Long.MAX_VALUE cannot use last + 1 as an exclusive bound, yet the
        // result must still land inside it.
        assertTrue(Random.nextLong(Long.MAX_VALUE - 1..Long.MAX_VALUE) >= Long.MAX_VALUE - 1)
        // The full Long range has a size that a Long cannot hold, so this only checks that the
        // call returns.
        Random.nextLong(Long.MIN_VALUE..Long.MAX_VALUE)
        // An empty range must throw IllegalArgumentException.
        assertThrowsIllegal { Random.nextLong(LongRange.EMPTY) }
        // A seeded generator gives the same value again, as the stdlib's own range call does.
        assertEquals(Random(7).nextLong(1L..1_000_000L), Random(7).nextLong(1L..1_000_000L))
        // The closed range 1..1_000_000 and the half-open bounds 1 to 1_000_001 cover the same
        // values, so both must give the same result for seed 7.
        assertEquals(Random(7).nextLong(1L..1_000_000L), Random(7).nextLong(1L, 1_000_001L))
    }
}

/** Fails unless [block] throws IllegalArgumentException. */
private fun assertThrowsIllegal(block: () -> Unit) {
    // Any other exception passes through unchanged, and a normal return falls through to the
    // AssertionError.
    try {
        block()
    } catch (e: IllegalArgumentException) {
        return
    }
    throw AssertionError("expected IllegalArgumentException")
}

/** A Firebase component container that serves [components] by their qualified names. */
private fun containerOf(components: Map<out Qualified<*>, Any>) = object : ComponentContainer {
    // The map entry is cast to T unchecked, so a missing key gives a Provider of null.
    @Suppress("UNCHECKED_CAST")
    override fun <T> getProvider(qualified: Qualified<T>): Provider<T> = Provider { components[qualified] as T }
    // getDeferred and setOfProvider throw, so only components fetched through getProvider work
    // with this container.
    override fun <T> getDeferred(qualified: Qualified<T>): Deferred<T> = throw UnsupportedOperationException()
    override fun <T> setOfProvider(qualified: Qualified<T>): Provider<Set<T>> = throw UnsupportedOperationException()
}
