// Bridge: activity-compose's setContent (`f.c_2.a(activity) { }`).
package f

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

object c_2 {
    /**
     * Never passes a parent composition.
     */
    fun a(activity: ComponentActivity, content: @Composable () -> Unit) = activity.setContent(content = content)
}
