/*
 * Enqueues one work request as unique work under a given name when invoked, using the KEEP
 * existing-work policy and the given completer.
 */
package app.storage.migrations

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest
import utils.EnqueueRunner

class EnqueueUniqueWorkAction(
  val requests: WorkRequest,
  val continuation: WorkContinuation,
  val uniqueWorkName: String,
  val completer: Operation
) : Function0<Unit> {
  override fun invoke() {
    // EnqueueRequest takes a list, so the single request becomes a one-element list.
    val preference = listOf(requests)
    val request = EnqueueRequest(continuation, uniqueWorkName, ExistingWorkPolicy.KEEP, preference)
    EnqueueRunner(request, completer).run()
  }
}
