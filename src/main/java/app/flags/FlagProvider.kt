/*
 * Serves one of several remote-configuration flag values and also stands in for a number of
 * callback and factory interfaces, most of them with empty bodies. The constructor's kind picks
 * which flag get() reads and which type it returns: Boolean, Long or Int. initialize() takes a
 * lock on the MediaCodecProvider class, creates the shared MediaCodecProvider.instance if it is
 * still null, asks it to create an object from a new MainViewModel, and then returns an
 * IndexedProvider. The collection factories hand back new empty collections.
 */
package app.flags

import android.graphics.Bitmap
import callback.ValueCallback
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.d4
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.play_billing.k2_2
import com.google.firebase.components.ComponentContainer
import component.ComponentDependency
import continuation.GameDetailContinuation
import image.ImageListener
import logging.LogLevel
import media.MainViewModel
import media.MediaCodecProvider
import media.ServiceCleaner
import media.TransferViewModel
import provider.IndexedProvider
import repository.GamesRepository
import result.ResultListener
import search.SearchContinuation
import target.ImageTarget
import tasks.Cancellable
import java.io.Serializable
import java.util.ArrayDeque
import java.util.ArrayList

/**
 * kind is fixed at construction and only get() reads it; values 8 to 14 select specific flags, and
 * every other value falls through to the else branch.
 */
class FlagProvider(
    val kind: Int,
) : GameDetailContinuation,
    ResultListener,
    GamesRepository,
    SearchContinuation,
    ImageListener,
    ValueCallback,
    Cancellable {

    // Reads the flag selected by kind; each flag class is touched first so it gets initialized
    override fun get(): Any = when (kind) {
        8 -> {
            c4_2.X.get()
            e4_2.h.a() as Boolean
        }
        9 -> {
            m3_2.X.get()
            o3_2.a.a() as Boolean
        }
        // Kinds 10 and 13 narrow a Long flag with toInt(), which keeps only the low 32 bits, so
        // 4294967297L becomes 1. Kinds 11 and 12 return the Long unchanged.
        10 -> {
            V2_2.X.get()
            (X2_2.T.a() as Long).toInt()
        }
        11 -> {
            V2_2.X.get()
            X2_2.h.a() as Long
        }
        12 -> {
            W3_2.X.get()
            Y3_2.e.a() as Long
        }
        13 -> {
            V2_2.X.get()
            (X2_2.v.a() as Long).toInt()
        }
        14 -> {
            V2_2.X.get()
            X2_2.z.a() as Boolean
        }
        else -> {
            // Any kind outside 8 to 14, including zero and negative values, reads this Boolean
            // flag.
            d4.X.get()
            f4_2.a.a() as Boolean
        }
    }

    /**
     * The cast throws if o is null or is not a k2_2, so callers must pass a k2_2.
     */
    override fun apply(o: Any?): Any? = (o as k2_2).b()

    /**
     * These callbacks have empty bodies, so results, flushes and page-finished events have no
     * effect here.
     */
    override fun onResult(code: Int, serializable: Serializable) {}

    override fun flush() {}

    override fun onPageFinished() {}

    override fun initialize(componentContainer: ComponentContainer): Any {
        val dependency = componentContainer.get(ComponentDependency::class.java) as ComponentDependency
        val lock = MediaCodecProvider::class.java
        synchronized(lock) {
            // Bit 1 and bit 2 mark the two required properties as set
            val setFlags: Byte = (1 or 2).toByte()
            if (setFlags.toInt() != 3) {
                val builder = StringBuilder()
                if ((setFlags.toInt() and 1) == 0) {
                    builder.append(" enableFirelog")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    builder.append(" firelogEventType")
                }
                val message = "Missing required properties:".plus(builder.toString())
                throw IllegalStateException(message)
            }
            val request = MainViewModel()
            // JVM monitors are reentrant, so taking the same class lock again inside the outer
            // block does not deadlock. Checking for null under the lock means concurrent callers
            // create the shared instance only once.
            synchronized(lock) {
                if (MediaCodecProvider.instance == null) {
                    MediaCodecProvider.instance = ServiceCleaner(0)
                }
                val created = MediaCodecProvider.instance.create(request) as TransferViewModel
            }
        }
        // Every call returns a new IndexedProvider built with 0.
        return IndexedProvider(0)
    }

    fun debug(msg: String) {
        log(LogLevel.DEBUG, msg)
    }

    fun log(level: LogLevel, msg: String) {
        LogLevel.NONE.compareTo(level)
    }

    override fun onImageLoaded(bitmap: Bitmap, target: ImageTarget) {}

    /**
     * Each call returns a new empty mutable collection, so no two callers share one.
     */
    override fun createSortedSet(): Any = ArrayDeque<Any>()

    override fun createList(): Any = ArrayList<Any>()
}
