// Stand-in for Play services' Tasks.call machinery (the runnable that completes a task with a callable's
// result): a completion hands the outcome to the task's source.
package tasks

import com.google.android.gms.tasks.TaskCompletionSource

class CallableTask<T> {
    val source = TaskCompletionSource<T>()

    interface Completion

    inner class TaskCompletion : Completion {
        val outer: TaskCompletionSource<T> get() = source
    }
}
