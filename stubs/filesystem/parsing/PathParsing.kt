// Bridge: okio's path parsing (`filesystem.parsing.PathParsing.parse(buffer, normalize)`, internal to
// okio) through its public String.toPath.
package filesystem.parsing

import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath

object PathParsing {
    fun parse(buffer: Buffer, normalize: Boolean): Path = buffer.readUtf8().toPath(normalize)
}
