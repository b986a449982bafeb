/*
 * Picks one of three jobs by kind and casts the four arguments to what that job expects. Kind 0
 * forwards capture progress to a camera callback. Kind 1 looks up the transport backend named by
 * the context, runs a dispatch of the decorated payload through the dispatcher's work guard, and
 * reports the outcome to the result callback. Any other kind sets a graph holder's layout mode
 * from the binding's top-row width and renders the items.
 */
package app.tasks3

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import app.graphs.GraphConfig
import app.graphs.GraphWidgetViewHolder
import app.transport.api.TransportResultCallback
import app.transport.runtime.TransportContext
import app.transport.runtime.TransportEventPayload
import app.transport.scheduling.TransportDispatchRunnable
import app.transport.scheduling.TransportDispatcher
import app.ui.binding.FundDetailsTableAnalysisBinding

// Runs one of several posted tasks, selected by [kind].
class TaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (first as CheckBoxSelectableView.CaptureCallbackHolder).callback.onCaptureProgressed(
                second as CameraCaptureSession,
                third as CaptureRequest,
                fourth as CaptureResult
            )
            1 -> {
                val dispatcher = first as TransportDispatcher
                val context = second as TransportContext
                val resultCallback = third as TransportResultCallback
                val payload = fourth as TransportEventPayload
                val logger = TransportDispatcher.LOGGER
                try {
                    // A missing backend is reported through onSchedule as an
                    // IllegalArgumentException, and the method returns. No dispatch runs and
                    // onSchedule(null) is not reached.
                    val registeredBackend = dispatcher.backendRegistry.get(context.backendName())
                    if (registeredBackend == null) {
                        val message = String.format("Transport backend '%s' is not registered", context.backendName())
                        logger.warning(message)
                        resultCallback.onSchedule(IllegalArgumentException(message))
                        return
                    }
                    // decorate is applied to the payload before the dispatch runnable is built.
                    // onSchedule(null) follows only if workGuard.run returns without throwing.
                    dispatcher.workGuard.run(TransportDispatchRunnable(
                        dispatcher,
                        context,
                        registeredBackend.decorate(payload)
                    ))
                    resultCallback.onSchedule(null)
                } catch (x: Exception) {
                    logger.warning("Error scheduling event " + x.message)
                    resultCallback.onSchedule(x)
                }
            }
            else -> {
                val holder = first as GraphWidgetViewHolder
                val binding = second as FundDetailsTableAnalysisBinding
                val graphItems = third as List<*>
                val config = fourth as GraphConfig
                // The width is read when run executes. View.getWidth returns 0 before topRow has
                // been laid out, and that value is both stored in layoutMode and passed to
                // renderItems.
                val width = binding.topRow.width
                holder.layoutMode = width
                holder.renderItems(graphItems, width, config)
            }
        }
    }
}
