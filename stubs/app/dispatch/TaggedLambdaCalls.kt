// Bridge: the library names and members that the merged lambda of app/dispatch (TaggedLambda)
// reads without importing them, as declarations in its package, each named for the member it
// stands for. Private members are read by reflection; internal ones through the library's own code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.dispatch

import androidx.collection.MutableScatterMap
import androidx.collection.ScatterMap
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import kotlinx.coroutines.CancellableContinuation
import androidx.compose.runtime.KeyInfo
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.input.InputMethodManagerImpl
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.datastore.core.FileStorage
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Handshake
import okhttp3.internal.connection.RealConnection
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaEnumValueAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import java.io.File

private fun Class<*>.field(name: String, of: Any?): Any? = getDeclaredField(name).apply { isAccessible = true }.get(of)
private fun Class<*>.call(name: String, of: Any?): Any? = getDeclaredMethod(name).apply { isAccessible = true }.invoke(of)

// Compose foundation's text nodes (internal to the library) and their text substitution
/** textSubstitution = value */
internal var TextAnnotatedStringNode.substitution: Any?
    get() = textSubstitution
    set(value) {
        textSubstitution = value as TextAnnotatedStringNode.TextSubstitutionValue?
    }
/** textSubstitution = value (private) */
internal var TextStringSimpleNode.substitution: Any?
    get() = TextStringSimpleNode::class.java.field("textSubstitution", this)
    set(value) {
        TextStringSimpleNode::class.java.getDeclaredField("textSubstitution").apply { isAccessible = true }.set(this, value)
    }

// Room
/** SharedSQLiteStatement.createNewStatement (private) */
internal fun SharedSQLiteStatement.createStatement(): SupportSQLiteStatement =
    SharedSQLiteStatement::class.java.call("createNewStatement", this) as SupportSQLiteStatement

// material3's snackbar fade state (FadeInFadeOutState, private: its getters by reflection)
private fun Any.getter(name: String): Any? = javaClass.getMethod(name).apply { isAccessible = true }.invoke(this)
/** FadeInFadeOutState.current */
internal val Any.owner: Any? get() = getter("getCurrent")
/** FadeInFadeOutState.items, or Pending.keyInfos (both private to their libraries) */
internal val Any.entries: List<Any?>
    get() = getter(if (javaClass.name == "androidx.compose.runtime.Pending") "getKeyInfos" else "getItems") as List<Any?>
/** FadeInFadeOutState.scope */
internal val Any.scope: RecomposeScope? get() = getter("getScope") as RecomposeScope?

// datastore-core's FileStorage
/** produceFile (private) */
internal val FileStorage<*>.produceFile: () -> File get() = FileStorage::class.java.field("produceFile", this) as () -> File
/** Companion.activeFiles */
internal val FileStorage.Companion.activeFiles: MutableSet<String> get() = FileStorage::class.java.field("activeFiles", null) as MutableSet<String>
/** Companion.activeFilesLock */
internal val FileStorage.Companion.activeFilesLock: Any get() = FileStorage::class.java.field("activeFilesLock", null)!!

// kotlin-reflect: Jsr305Settings, the Java Retention/Target descriptors, JvmPackageScope
/** globalLevel */
internal val Jsr305Settings.global: ReportLevel get() = globalLevel
/** migrationLevel */
internal val Jsr305Settings.migration: ReportLevel? get() = migrationLevel
/** userDefinedLevelForSpecificAnnotation */
internal val Jsr305Settings.perAnnotation: Map<*, ReportLevel> get() = userDefinedLevelForSpecificAnnotation
/** firstArgument (protected) */
internal val JavaAnnotationDescriptor.argument: JavaAnnotationArgument?
    get() = JavaAnnotationDescriptor::class.java.call("getFirstArgument", this) as JavaAnnotationArgument?
/** the enum constant (private) */
internal val ReflectJavaEnumValueAnnotationArgument.value: Enum<*>
    get() = ReflectJavaEnumValueAnnotationArgument::class.java.field("value", this) as Enum<*>
/** Name.asString */
internal fun Name.text(): String = asString()
/** JavaArrayAnnotationArgument.elements */
internal fun JavaArrayAnnotationArgument.elements(): List<JavaAnnotationArgument> = elements
/** packageFragment (private) */
internal val JvmPackageScope.fragment: LazyJavaPackageFragment
    get() = JvmPackageScope::class.java.field("packageFragment", this) as LazyJavaPackageFragment
/** c, the resolver context (private) */
internal val JvmPackageScope.resolverContext: LazyJavaResolverContext
    get() = JvmPackageScope::class.java.field("c", this) as LazyJavaResolverContext
/** binaryClasses */
internal val LazyJavaPackageFragment.binaryClasses: Map<String, KotlinJvmBinaryClass>
    get() = LazyJavaPackageFragment::class.java.getMethod("getBinaryClasses\$descriptors_jvm").invoke(this) as Map<String, KotlinJvmBinaryClass>
/** deserializedDescriptorResolver */
internal val JavaResolverComponents.resolver: DeserializedDescriptorResolver get() = deserializedDescriptorResolver
/** createKotlinPackagePartScope */
internal fun DeserializedDescriptorResolver.createScope(fragment: LazyJavaPackageFragment, binaryClass: KotlinJvmBinaryClass): MemberScope? =
    createKotlinPackagePartScope(fragment, binaryClass)

// Compose runtime: Pending.keyMap's grouping, the Recomposer's frame clock
/** KeyInfo.key */
internal val Any.key: Int get() = (this as KeyInfo).key
/** KeyInfo.objectKey */
internal val Any.parameter: Any? get() = (this as KeyInfo).objectKey
/** findInsertIndex: the key's slot, or the inverted free slot it now takes */
internal fun MutableScatterMap<Any, Any>.findSlot(key: Any): Int = findInsertIndex(key)
/** keys */
internal val MutableScatterMap<Any, Any>.keys: Array<Any?> get() = ScatterMap::class.java.getField("keys").get(this) as Array<Any?>
/** values */
internal val MutableScatterMap<Any, Any>.values: Array<Any?> get() = ScatterMap::class.java.getField("values").get(this) as Array<Any?>
/** stateLock (private) */
internal val Recomposer.stateLock: Any get() = Recomposer::class.java.field("stateLock", this)!!
/** deriveStateLocked (private) */
internal fun Recomposer.takeFrameAwaiter(): CancellableContinuation<Unit>? =
    Recomposer::class.java.call("deriveStateLocked", this) as CancellableContinuation<Unit>?
/** closeCause (private) */
internal val Recomposer.closeCause: Throwable? get() = Recomposer::class.java.field("closeCause", this) as Throwable?
/** Recomposer.state is its state flow */
internal val <T> Flow<T>.value: T get() = (this as StateFlow<T>).value

// Compose UI
/** InputMethodManagerImpl.view (private) */
internal val Any.host: android.view.View get() = InputMethodManagerImpl::class.java.field("view", this) as android.view.View
/** TextInputServiceAndroid.view */
internal val androidx.compose.ui.text.input.PlatformTextInputService.view: android.view.View
    get() = (this as androidx.compose.ui.text.input.TextInputServiceAndroid).view
/** ShaderBrushSpan.size */
internal val android.text.style.CharacterStyle.size: Size get() = (this as ShaderBrushSpan).size
/** the span's size, as its size state's value */
internal val Size.value: Size get() = this
/** packedValue */
internal val Size.packed: Long get() = packedValue
/** isEmpty of a packed size */
internal fun Size.Companion.isEmpty(packed: Long): Boolean = Size(packed).isEmpty()
/** ShaderBrushSpan.shaderBrush */
internal val android.text.style.CharacterStyle.source: ShaderBrush get() = (this as ShaderBrushSpan).shaderBrush
/** createShader of a packed size */
internal fun ShaderBrush.create(packed: Long): android.graphics.Shader = createShader(Size(packed))
/** dp to px */
internal fun Density.toPixels(dp: Int): Float = dp.dp.toPx()

// OkHttp
/** handshake() */
internal val RealConnection.handshake: Handshake? get() = handshake()

// sqlite-framework's FrameworkSQLiteOpenHelper (internal, seen as SupportSQLiteOpenHelper; its fields are private)
private fun SupportSQLiteOpenHelper.get(name: String): Any? = FrameworkSQLiteOpenHelper::class.java.field(name, this)
/** context */
internal val SupportSQLiteOpenHelper.context: android.content.Context get() = get("context") as android.content.Context
/** name */
internal val SupportSQLiteOpenHelper.name: String? get() = get("name") as String?
/** callback */
internal val SupportSQLiteOpenHelper.callback: SupportSQLiteOpenHelper.Callback get() = get("callback") as SupportSQLiteOpenHelper.Callback
/** useNoBackupDirectory */
internal val SupportSQLiteOpenHelper.useNoBackupDirectory: Boolean get() = get("useNoBackupDirectory") as Boolean
/** allowDataLossOnRecovery */
internal val SupportSQLiteOpenHelper.allowDataLossOnRecovery: Boolean get() = get("allowDataLossOnRecovery") as Boolean
/** writeAheadLoggingEnabled */
internal val SupportSQLiteOpenHelper.writeAheadLoggingEnabled: Boolean get() = get("writeAheadLoggingEnabled") as Boolean
