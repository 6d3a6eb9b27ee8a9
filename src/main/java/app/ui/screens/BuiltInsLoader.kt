/*
 * Holds three helpers that share no state. invokeSafely reruns a suspend block for each new
 * snapshot value and cancels the previous run. animateToTarget animates an AnchoredDraggableState
 * to the offset of a target anchor. loadBuiltInPackage reads a version header and then a protobuf
 * package fragment from one stream, and wraps the result in BuiltInsPackageFragmentImpl. The
 * file-level suppression lets the code compile against library members that are not publicly
 * visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import androidx.compose.animation.core.animate
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.snapshotFlow
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

object BuiltInsLoader {
    /**
     * snapshotFlow emits only when the value read by inputs differs from its last emission, and
     * collectLatest cancels a running block when a newer value arrives. The flow never completes
     * by itself, so the call returns only when a block throws AnchoredDragFinishedSignal, which is
     * caught here; any other exception propagates.
     */
    suspend fun <I> invokeSafely(inputs: () -> I, block: suspend (I) -> Unit) {
        try {
            coroutineScope {
                snapshotFlow(inputs).collectLatest { latest -> block(latest) }
            }
        } catch (e: AnchoredDragFinishedSignal) {
            // A finished drag only ends the block.
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    suspend fun <T> animateToTarget(state: AnchoredDraggableState<T>, targetValue: T, velocity: Float) {
        // The block gets the current anchors and the target it should reach.
        state.anchoredDrag(targetValue, MutatePriority.Default) { anchors, latestTarget ->
            val targetOffset = anchors.positionOf(latestTarget)
            // positionOf yields NaN when the target has no anchor, and then nothing is animated.
            if (!targetOffset.isNaN()) {
                // The offset is NaN before anchors are first set, so the animation starts from 0.
                val startOffset = if (state.offset.isNaN()) 0f else state.offset
                // Each animation frame passes the value and its velocity to dragTo, starting from
                // the velocity given by the caller.
                animate(startOffset, targetOffset, velocity) { value, currentVelocity ->
                    dragTo(value, currentVelocity)
                }
            }
        }
    }

    fun loadBuiltInPackage(
        fqName: FqName,
        storageManager: StorageManager,
        module: ModuleDescriptor,
        stream: InputStream,
    ): BuiltInsPackageFragmentImpl {
        // As a hypothetical, if the expected version is 1.5, a file at 1.3 is accepted while 1.6
        // or 2.0 is rejected. A file with major 0 is accepted only when the expected major is also
        // 0 and the minors are equal.
        val expectedVersion: BuiltInsBinaryVersion = BuiltInsBinaryVersion.INSTANCE
        var builtins: ProtoBuf.PackageFragment? = null
        // use closes the stream even if parsing throws. The lambda returns the version it read, so
        // the error message can show it.
        val fileVersion: BuiltInsBinaryVersion = stream.use { input ->
            val readVersion: BuiltInsBinaryVersion = BuiltInsBinaryVersion.INSTANCE.readFrom(input)
            if (if (readVersion.major == 0) expectedVersion.major == 0 && readVersion.minor == expectedVersion.minor else readVersion.major == expectedVersion.major && readVersion.minor <= expectedVersion.minor) {
                val extensionRegistry: ExtensionRegistryLite = ExtensionRegistryLite.newInstance()
                // The registry must carry the built-ins extensions so that their fields are parsed
                // as extensions.
                BuiltInsProtoBuf.registerAllExtensions(extensionRegistry)
                // The coded stream continues from the point where readFrom stopped, so the header
                // must be read first.
                val codedInput: CodedInputStream = CodedInputStream.newInstance(input)
                // parsePartialFrom does not check required fields, so they are checked explicitly
                // below.
                val message: ProtoBuf.PackageFragment =
                    ProtoBuf.PackageFragment.PARSER.parsePartialFrom(codedInput, extensionRegistry)
                try {
                    // The last tag must be 0, meaning parsing stopped at the end of input. On
                    // failure the partial message is attached to the rethrown exception.
                    codedInput.checkLastTagWas(0)
                } catch (e: InvalidProtocolBufferException) {
                    throw e.setUnfinishedMessage(message)
                }
                if (!message.isInitialized) {
                    throw InvalidProtocolBufferException(UninitializedMessageException(message).message)
                        .setUnfinishedMessage(message)
                }
                builtins = message
            }
            readVersion
        }

        // builtins is still null only when the version check failed, because parse errors have
        // already thrown.
        if (builtins != null) {
            return BuiltInsPackageFragmentImpl(fqName, storageManager, module, builtins, fileVersion)
        }
        throw UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected " + expectedVersion + ", actual " + fileVersion + ". Please update Kotlin")
    }
}
