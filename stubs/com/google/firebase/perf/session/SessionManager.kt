// Stand-in: firebase-perf's SessionManager (firebase-perf is not on the classpath; Firebase
// performance gets plain stand-ins). Only its shared instance is asked for.
package com.google.firebase.perf.session

class SessionManager private constructor() {
    companion object {
        private val instance = SessionManager()

        @JvmStatic fun getInstance(): SessionManager = instance
    }
}
