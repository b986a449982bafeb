package app.storage.migrations

import androidx.work.g_2
import androidx.work.y_2
import utils.EnqueueRunner

class EnqueueUniqueWorkAction(
  val requests: y_2,
  val continuation: WorkContinuation,
  val uniqueWorkName: String,
  val completer: Operation
) : Function0<Unit> {
  override fun invoke() {
    val preference = listOf(requests)
    // The single request is wrapped as a one-element list and enqueued under the unique name with
    // KEEP.
    val request = EnqueueRequest(continuation, uniqueWorkName, g_2.KEEP, preference)
    EnqueueRunner(request, completer).run()
  }
}
