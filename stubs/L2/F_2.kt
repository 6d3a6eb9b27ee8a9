// Bridge: the back callback androidx.activity's addCallback(owner, enabled, onBackPressed) makes
// (`L2.F_2(onBackPressed, enabled)`): enabled as given, handing itself to onBackPressed.
package L2

import androidx.activity.OnBackPressedCallback

fun F_2(onBackPressed: (Any?) -> Unit, enabled: Boolean): OnBackPressedCallback =
    object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() = onBackPressed(this)
    }
