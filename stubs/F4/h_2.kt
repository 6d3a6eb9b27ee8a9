// Bridge: the obfuscated FrameworkSQLiteProgram constructor (`F4.h_2(program)`; the class is internal
// to its file in the library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package F4

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

fun h_2(program: SQLiteProgram): SupportSQLiteProgram = FrameworkSQLiteProgram(program)
