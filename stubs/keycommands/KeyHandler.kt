// Stand-in: compose-foundation's key command execution (a merged lambda over
// TextFieldPreparedSelection, internal to foundation); [handled] tells whether the command was
// taken. The commands themselves are the library's.
package keycommands

import app.lambda.TextInputScope
import kotlin.jvm.internal.Ref

class KeyHandler(val command: Int, val input: Any?, val handled: Ref.BooleanRef) : (TextInputScope) -> Unit {
    override fun invoke(scope: TextInputScope) = Unit
}
