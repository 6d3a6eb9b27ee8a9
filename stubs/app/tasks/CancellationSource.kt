// Stand-in: play-services-tasks' CancellationToken (renamed), holding the task its cancellation
// completes (`task`). play-services-tasks is not on the classpath; with it this becomes a typealias.
package app.tasks

import app.completion.PendingTask

class CancellationSource(@JvmField val task: PendingTask = PendingTask())
