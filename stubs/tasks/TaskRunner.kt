// Stand-in for a library task runner (not identified) under the name tasks.TaskRunner: a PendingTask
// is work it queued, which the R8-merged runnable androidx.activity.b_2 (code 2) executes.
package tasks

class TaskRunner {
    class PendingTask(private val work: Runnable) {
        fun execute() {
            work.run()
        }
    }
}
