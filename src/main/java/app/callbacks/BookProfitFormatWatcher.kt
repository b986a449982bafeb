package app.callbacks

import androidx.camera.core.impl.f0_2
import androidx.camera.core.impl.q1_2
import androidx.camera.core.impl.s1_2

/**
 * The request processor of a processor-driven capture session (CameraX's Camera2RequestProcessor):
 * it sends the session processor's requests to [captureSession], on the processor's own
 * [surfaces]. It keeps the repeating config it was given and the captures it was asked for.
 */
class BookProfitFormatWatcher(
    val captureSession: Any,
    val surfaces: List<s1_2>
) {
    /** The config repeated on the session; null until one is set. */
    var repeatingConfig: q1_2? = null
        private set

    /** The single captures submitted so far, oldest first. */
    val submittedCaptures: MutableList<f0_2> = ArrayList()

    fun setRepeating(config: q1_2) {
        repeatingConfig = config
    }

    fun submit(configs: List<f0_2?>) {
        configs.filterNotNullTo(submittedCaptures)
    }
}
