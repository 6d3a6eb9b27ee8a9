/*
 * Runs one of 30 zero-argument actions, chosen by [kind], on the single [payload]. Each branch
 * casts the payload to the type it needs and either performs a side effect or builds and returns a
 * value. The actions include invalidating text nodes, registering a DataStore file, describing
 * JSR-305 settings, mapping annotation arguments, building a SQLite open helper, grouping entries
 * by key, resuming a recomposer frame awaiter, and creating paged queries. The branches share no
 * state of their own. Kinds 6 and 21 lock shared objects owned by FileStorage and Recomposer. A
 * caller must pair each kind with the payload type that its branch casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import android.database.sqlite.SQLiteOpenHelper
import android.net.wifi.WifiConfiguration
import android.text.style.CharacterStyle
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.collection.MutableScatterMap
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.unit.Density
import androidx.datastore.core.FileStorage
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteOpenHelper
import callbacks.BoundLambda
import collections.ListEdits
import controls.GuardedAction
import coroutines.Cancellations
import dialogs.CallbackHolder
import framework.DatabaseRef
import framework.OpenHelper
import indication.ToggleNode
import javaannotations.AnnotationNames
import javaannotations.TargetMapper
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaEnumValueAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlinx.coroutines.CancellableContinuation
import names.Identifier
import okhttp3.internal.connection.RealConnection
import repository.LoadAllTask
import repository.LoadOtherTask
import repository.PagedQuery
import repository.QueryKind
import repository.RepositoryLambda
import repository.SearchTask
import runtime.EntryList
import runtime.GroupedEntries
import runtime.JoinedKey
import runtime.MovableEntry
import storage.ScopeLists
import text.FilterLambda
import text.ResolveKeys
import ui.ViewUtils
import viewmodel.AllItemsViewModel
import viewmodel.OtherItemsViewModel
import viewmodel.SearchViewModel
import java.io.File
import java.security.cert.X509Certificate

/** Zero-argument lambda whose body is picked by [kind] and works on [payload]. */
class TaggedLambda(@JvmField val payload: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Any kind outside 0..28 falls to the last branch and treats payload as a CharacterStyle, so a
     * kind paired with the wrong payload type fails with a ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 and 1 clear the substitution, then invalidate semantics, measurement and draw in
        // that order, and return true.
        0 -> {
            val c = payload as TextAnnotatedStringNode
            c.substitution = null; ViewUtils.invalidateSemantics(c); ViewUtils.invalidateMeasurement(c); ViewUtils.invalidateDraw(c); true
        }
        1 -> {
            val c = payload as TextStringSimpleNode
            c.substitution = null; ViewUtils.invalidateSemantics(c); ViewUtils.invalidateMeasurement(c); ViewUtils.invalidateDraw(c); true
        }
        // A fresh statement is created on every call, with no caching here.
        2 -> (payload as SharedSQLiteStatement).createStatement()
        // The payload function's own result is discarded, and true is returned instead.
        3 -> { (payload as () -> Any?).invoke(); true }
        4 -> text.resolver(payload as CompositionLocalConsumerModifierNode).resolve(ResolveKeys.current)
        // Nothing happens when there is no owner. Otherwise, entries matching FilterLambda(1, 5)
        // are removed and the scope, if any, is invalidated. Unit is returned in both cases.
        5 -> {
            val j = payload as Any
            if (j.owner != null) {
                ListEdits.removeMatching(FilterLambda(1, 5), j.entries)
                j.scope?.invalidate()
            }
            Unit
        }
        6 -> {
            // The file comes from invoking produceFile each time, so the check below is made on
            // that file's absolute path.
            val file = (payload as FileStorage<Any?>).produceFile.invoke() as File
            val absolutePath = file.absolutePath
            // The check and the add share one lock on activeFilesLock. Two concurrent calls for
            // the same path therefore cannot both pass, and the second throws
            // IllegalStateException. Nothing in this branch removes the path again.
            synchronized(FileStorage.activeFilesLock) {
                if (FileStorage.activeFiles.contains(absolutePath)) {
                    throw IllegalStateException("There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).".toString())
                }
                FileStorage.activeFiles.add(absolutePath)
            }
            file
        }
        // The payload's string form is appended after the "Global: " prefix.
        7 -> "Global: " + (payload as Any)
        8 -> {
            val w = payload as Jsr305Settings
            // The global description always comes first. A "under-migration:" entry is added only
            // when a migration is set. Then each per-annotation entry is added as
            // "@name:description" in the map's iteration order. With a migration and two
            // annotations, the array holds four strings.
            val names = buildList<String> {
                add(w.global.description)
                val under = w.migration
                if (under != null) add("under-migration:".plus(under.description))
                w.perAnnotation.entries.forEach { add("@" + it.key + ":" + it.value.description) }
            }
            names.toTypedArray()
        }
        9 -> { (payload as CallbackHolder).callback.invoke(); Unit }
        // The Boolean returned by performClick is dropped, and Unit is returned.
        10 -> { (payload as View).performClick(); Unit }
        11 -> {
            // Only an enum-valued argument is looked up by its name in retentionByName. A non-enum
            // argument or an unknown name yields an empty map. A match becomes an EnumValue of the
            // annotation retention class, named after the matched retention.
            val s = (payload as JavaRetentionAnnotationDescriptor).argument as? ReflectJavaEnumValueAnnotationArgument
            val i = if (s != null) ((TargetMapper.retentionByName as Map<*, *>)[Identifier.of(s.value.name).text()] as KotlinRetention?)?.let { c -> EnumValue(ClassId.topLevel(StandardNames.FqNames.annotationRetention), Identifier.of(c.name)) } else null
            if (i != null) mapOf(Pair(AnnotationNames.retentionValue, i)) else emptyMap()
        }
        12 -> {
            val g = (payload as JavaTargetAnnotationDescriptor).argument
            // An array argument maps all its elements, while a single enum argument is mapped as a
            // one-element list. Any other argument, or a null mapping, gives an empty map.
            val b = when (g) { is JavaArrayAnnotationArgument -> TargetMapper.mapTargets(g.elements()); is ReflectJavaEnumValueAnnotationArgument -> TargetMapper.mapTargets(listOf(g)); else -> null }
            if (b != null) mapOf(Pair(AnnotationNames.targetValue, b)) else emptyMap()
        }
        13 -> {
            val p = payload as ToggleNode
            val cur = p.checked
            // Flips the stored Boolean in place. A non-Boolean value fails with a
            // ClassCastException.
            cur.value = !(cur.value as Boolean)
            Unit
        }
        14 -> { ViewUtils.invalidateDraw(payload as DrawModifierNode); Unit }
        15 -> {
            val g = payload as SupportSQLiteOpenHelper
            // The database path is moved into noBackupFilesDir only when a name exists and the
            // no-backup flag is set. A null name, or the flag being off, passes the name through
            // unchanged. Either way a new DatabaseRef is created per call.
            val helper: SQLiteOpenHelper = if (g.name != null && g.useNoBackupDirectory) {
                OpenHelper(g.context, File(g.context.noBackupFilesDir, g.name).absolutePath, DatabaseRef(), g.callback, g.allowDataLossOnRecovery)
            } else {
                OpenHelper(g.context, g.name, DatabaseRef(), g.callback, g.allowDataLossOnRecovery)
            }
            // Write-ahead logging is set after construction, and the helper itself is returned.
            helper.apply { setWriteAheadLoggingEnabled(g.writeAheadLoggingEnabled) }
        }
        16 -> (payload as Density).toPixels(125)
        // The action runs only when not suppressed. A null onInvoke is skipped silently.
        17 -> { val h = payload as GuardedAction; if (!(h.suppressed.value as Boolean)) h.onInvoke?.invoke(); Unit }
        18 -> {
            val d = payload as JvmPackageScope
            // Builds one member scope per binary class of the fragment, looking up the resolver on
            // each pass. Null scopes are dropped, and ScopeLists.withoutEmpty filters the list
            // again before it becomes an array.
            val events = (d.fragment.binaryClasses as Map<*, *>).values
            val items = ArrayList<MemberScope>()
            for (ev in events) {
                val handler = (d.resolverContext.components as JavaResolverComponents).resolver as DeserializedDescriptorResolver
                val item = handler.createScope(d.fragment, ev as KotlinJvmBinaryClass)
                if (item != null) items.add(item)
            }
            ScopeLists.withoutEmpty(items).toTypedArray<MemberScope>()
        }
        // Returns the payload itself. Only the List type is checked, not the elements.
        19 -> payload as List<*>
        20 -> {
            val sb = payload as EntryList
            // Capacity equals the entry count, so keys never outnumber it.
            val acc = MutableScatterMap<Any, Any>(sb.entries.size)
            for (pair in sb.entries) {
                val p = pair as MovableEntry
                // entries with a parameter are grouped by key and parameter together
                val key: Any = if (p.parameter != null) JoinedKey(p.key, p.parameter) else p.key
                // One slot lookup per entry serves both reading the current value and storing the
                // new one.
                val i = acc.findSlot(key)
                val existing = if (i >= 0) acc.values[i] else null
                // A key's first entry is stored bare, its second turns the value into a
                // two-element list, and later entries are appended. For example, entries a and b
                // under k1 and c under k2 give k1 → [a, b] and k2 → c.
                val value: Any? = if (existing != null) {
                    if (existing is MutableList<*>) {
                        @Suppress("UNCHECKED_CAST")
                        (existing as MutableList<Any?>).apply { add(p) }
                    } else {
                        mutableListOf(existing, p)
                    }
                } else {
                    p
                }
                if (i < 0) {
                    // a negative slot encodes the free position to insert at
                    val idx = i.inv()
                    acc.keys[idx] = key
                    acc.values[idx] = value
                } else {
                    acc.values[i] = value
                }
            }
            GroupedEntries(acc)
        }
        21 -> {
            val frame = payload as Recomposer
            // The awaiter is taken and the state is checked under stateLock. At ShuttingDown or
            // any earlier state, a cancellation carrying closeCause is thrown after the awaiter
            // has already been taken.
            val c: CancellableContinuation<Unit>? = synchronized(frame.stateLock) {
                val c = frame.takeFrameAwaiter()
                if ((frame.state.value as Recomposer.State).compareTo(Recomposer.State.ShuttingDown) <= 0) throw Cancellations.create("Recomposer shutdown; frame clock awaiter will never resume", frame.closeCause)
                c
            }
            // Resuming happens outside the lock. With no waiting awaiter, nothing is resumed.
            if (c != null) c.resumeWith(Result.success(Unit))
            Unit
        }
        // The InputMethodManager is fetched from the host view's context by the "input_method"
        // service name.
        22 -> ((payload as Any).host as View).getContext().getSystemService("input_method") as InputMethodManager
        // A new connection is created on each call, with fullEditor set to false.
        23 -> { val view = (payload as PlatformTextInputService).view; BaseInputConnection(view, false) }
        // Kinds 24 to 26 each read the current repository and build a PagedQuery. The three kinds
        // differ only in the task, the QueryKind and the refresh lambda.
        24 -> { val repository = (payload as AllItemsViewModel).repositoryRef.value; PagedQuery(LoadAllTask(repository, null), QueryKind.DEFAULT, RepositoryLambda(repository, 0)) }
        // A null query becomes an empty string, and that same text feeds both the search task and
        // the bound lambda.
        25 -> { val viewModel = payload as SearchViewModel; val text = viewModel.queryRef.value.query ?: ""; val repository = viewModel.repositoryRef.value; PagedQuery(SearchTask(repository, text, null), QueryKind.FILTERED, BoundLambda(repository, 6, text)) }
        26 -> { val repository = (payload as OtherItemsViewModel).repositoryRef.value; PagedQuery(LoadOtherTask(repository, null), QueryKind.ALTERNATE, RepositoryLambda(repository, 1)) }
        27 -> { val cfg = payload as WifiConfiguration; cfg.toString() }
        // A missing handshake throws a NullPointerException at the !! operator. Each peer
        // certificate is cast to X509Certificate, so any other certificate type fails.
        28 -> { val certs = (payload as RealConnection).handshake!!.peerCertificates as Iterable<*>; certs.map { item -> item as X509Certificate } }
        else -> {
            val p = payload as CharacterStyle
            // 9205357640488583168L packs two NaN floats: no size known yet
            if ((p.size.value as Size).packed != 9205357640488583168L && !Size.isEmpty((p.size.value as Size).packed)) { val keys = p.size; val mKey = (keys.value as Size).packed; p.source.create(mKey) } else null
        }
    }
}
