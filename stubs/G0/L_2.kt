// Bridge: material3's colour resource helper (`G0.L_2.a.a(context, id)`): a colour resource as the
// Long value of a Compose Color.
package G0

import android.content.Context
import androidx.compose.ui.graphics.Color

object L_2 {
    val a: L_2 get() = this

    fun a(context: Context, id: Int): Long = Color(context.resources.getColor(id, context.theme)).value.toLong()
}
