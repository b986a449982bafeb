package app.callbacks

import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.SessionProcessorSurface

/**
 * The request processor of a processor-driven capture session (CameraX's Camera2RequestProcessor):
 * it sends the session processor's requests to [captureSession], on the processor's own
 * [surfaces]. It keeps the repeating config it was given and the captures it was asked for.
 */
class BookProfitFormatWatcher(
    val captureSession: Any,
    val surfaces: List<SessionProcessorSurface>
) {
    /** The config repeated on the session; null until one is set. */
    var repeatingConfig: SessionConfig? = null
        private set

    /** The single captures submitted so far, oldest first. */
    val submittedCaptures: MutableList<CaptureConfig> = ArrayList()

    fun setRepeating(config: SessionConfig) {
        repeatingConfig = config
    }

    fun submit(configs: List<CaptureConfig?>) {
        configs.filterNotNullTo(submittedCaptures)
    }
}
