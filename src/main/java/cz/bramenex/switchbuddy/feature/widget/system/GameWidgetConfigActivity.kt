/*
 * Activity that shows GameWidgetConfigurationScreen and lends itself, through a weak reference, to
 * the GameWidgetConfiguration object resolved from Koin for as long as it lives.
 */
package cz.bramenex.switchbuddy.feature.widget.system

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import f.c_2
import java.lang.ref.WeakReference
import org.koin.android.ext.android.get
import z0.s_2
import zb.GameWidgetConfiguration

class GameWidgetConfigActivity : ComponentActivity() {

    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<GameWidgetConfiguration>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (if (Build.VERSION.SDK_INT >= 31) r2.d_2(this) else s_2(this)).s()
        super.onCreate(savedInstanceState)
        // The weak reference lets the configuration object reach this activity without keeping it
        // from being garbage-collected. onDestroy clears it and sets it to null.
        viewModel.activityReference = WeakReference(this)
        c_2.a(this) {
            GameWidgetConfigurationScreen(activity = this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.activityReference?.clear()
        viewModel.activityReference = null
    }

}
