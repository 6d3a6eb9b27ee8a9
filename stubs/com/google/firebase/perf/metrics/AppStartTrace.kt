// Stand-in: firebase-perf's AppStartTrace (firebase-perf is not on the classpath; Firebase
// performance gets plain stand-ins). `X` is its transport manager (obfuscated name), whose
// `c(metric, state)` (TransportManager.log) logs to logcat here.
package com.google.firebase.perf.metrics

import android.util.Log

class AppStartTrace {
    @JvmField val X = Transport()

    class Transport {
        fun c(metric: Any, state: Any) { Log.d("FirebasePerformance", "Logging $metric ($state)") }
    }
}
