package app.core.dispatch

import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.material.tabs.TabLayout
import flutter.bridge.EngineBindings
import flutter.bridge.runEngineAttach
import interop.CaptureOptionsControl
import java.util.concurrent.Executor
import z20.h_2
import z20.i_2
import z20.j_2

// Library members under the names the merged classes of this package call them by.

/** TabLayout.Tab.setText. */
internal fun TabLayout.Tab.b(text: CharSequence?): TabLayout.Tab = setText(text)

/** Camera2CameraControl of camera2 interop (R8 name d_2 in this package). */
typealias d_2 = CaptureOptionsControl

/** Camera2CameraControl's executor (R8 name d). */
internal val CaptureOptionsControl.d: Executor get() = executor

/** MediaCodecInfo.isFormatSupported. */
internal fun MediaCodecInfo.c(format: Format): Boolean = isFormatSupported(format)

/** The Flutter session channel's lifecycle owner: the Flutter screen it is bound to. */
internal val EngineBindings.lifecycleOwner: LifecycleOwner get() = activity

/** The session channel's "makeApiCall": runs the call through the bridge and answers [result]. */
internal suspend fun EngineBindings.makeApiCall(call: h_2, result: i_2) =
    runEngineAttach(this, call, object : j_2.d_2 {
        override fun a(value: Any?) = result.a(value)
    })
