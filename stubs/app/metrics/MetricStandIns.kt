// Stand-in: firebase-perf's TraceMetric, its Builder (`TraceMetricBuilder`) and
// ApplicationProcessState (`ProcessState`) under the names TaskRunnable uses. firebase-perf is not on
// the classpath (Firebase performance gets plain stand-ins); only the members called.
package app.metrics

class TraceMetric

class TraceMetricBuilder {
    fun build(): TraceMetric = TraceMetric()
}

enum class ProcessState { FOREGROUND_BACKGROUND }
