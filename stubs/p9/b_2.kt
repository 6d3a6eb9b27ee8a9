// Bridge: okio's File-to-Path conversion (`p9.b_2.i(file)` = File.toOkioPath()).
package p9

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object b_2 {
    fun i(file: File): Path = file.toOkioPath()
}
