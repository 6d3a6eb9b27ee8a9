// Bridges: sqlite-framework's FrameworkSQLiteOpenHelper (`SupportSQLiteOpenHelper`, internal to the
// library: seen as the SupportSQLiteOpenHelper it implements; its private fields are read in
// stubs/app/dispatch/TaggedLambdaCalls.kt) and its private nested classes, built
// by reflection: the SQLiteOpenHelper it delegates to (`framework.OpenHelper(context, name, ref,
// callback, allowDataLossOnRecovery)`) and the holder of its database (`framework.DatabaseRef()`).
package framework

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

private val refHolder = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder")
private val openHelper = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$OpenHelper")

fun DatabaseRef(): Any = refHolder.declaredConstructors.first { it.parameterCount == 1 }.apply { isAccessible = true }.newInstance(null)

fun OpenHelper(context: Context, name: String?, ref: Any, callback: SupportSQLiteOpenHelper.Callback, allowDataLossOnRecovery: Boolean): SQLiteOpenHelper =
    openHelper.declaredConstructors.first { it.parameterCount == 5 }.apply { isAccessible = true }
        .newInstance(context, name, ref, callback, allowDataLossOnRecovery) as SQLiteOpenHelper
