package app.callbacks

import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.SessionConfig

/**
 * A capture session driven by a session processor (CameraX's ProcessingCaptureSession), as the
 * merged callbacks see it. Until the processor's session has started, the last session config and
 * capture request are kept pending; CallbackAdapter2 applies them once it starts.
 */
class ProcessorCaptureSession(
    val captureSession: Any,
    val sessionConfig: SessionConfig,
    val sessionProcessor: SessionProcessor
) {
    enum class SessionState {
        UNINITIALIZED,
        SESSION_INITIALIZED,
        ON_CAPTURE_SESSION_STARTED,
        ON_CAPTURE_SESSION_ENDED,
        CLOSED
    }

    /** Turns the processor's output into frames once the capture session is running. */
    fun interface SessionProcessor {
        /** Called once, when the capture session has started. */
        fun e()
    }

    var state: SessionState = SessionState.UNINITIALIZED

    /** Sends the processor's requests to the camera; set when the capture session starts. */
    var processorSession: BookProfitFormatWatcher? = null

    var pendingSessionConfig: SessionConfig? = null

    var pendingCaptureConfig: CaptureConfig? = null

    /** Repeats [config] on the running session, or keeps it until the session has started. */
    fun applySessionConfig(config: SessionConfig) {
        val processor = processorSession
        if (state == SessionState.ON_CAPTURE_SESSION_STARTED && processor != null) {
            processor.setRepeating(config)
        } else {
            pendingSessionConfig = config
        }
    }

    /** Submits [configs] on the running session, or keeps the first until the session has started. */
    fun issueCaptureRequests(configs: List<CaptureConfig?>) {
        val processor = processorSession
        if (state == SessionState.ON_CAPTURE_SESSION_STARTED && processor != null) {
            processor.submit(configs)
        } else if (configs.isNotEmpty()) {
            pendingCaptureConfig = configs[0]
        }
    }
}
