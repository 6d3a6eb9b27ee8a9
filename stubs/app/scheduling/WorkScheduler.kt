// Bridge: WorkManager's WorkLauncher under the name TaskRunnable uses.
package app.scheduling

typealias WorkScheduler = androidx.work.impl.WorkLauncher
