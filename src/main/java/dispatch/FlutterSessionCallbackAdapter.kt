package dispatch

import androidx.lifecycle.lifecycleScope
import crash.CrashReporter
import flutter.bridge.EngineBindings
import flutter.bridge.runEngineAttach
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import z20.h_2
import z20.i_2
import z20.j_2

/**
 * Answers the Flutter session channel: "logout" completes at once with a null result;
 * "makeApiCall" runs the call through the bridge's delegate in the activity's scope (cancelled with
 * it) and answers with its JSON text. Any other method is reported and gets no reply.
 */
class FlutterSessionCallbackAdapter(private val bindings: EngineBindings) : j_2.c_2 {
    override fun e(call: h_2, result: i_2) {
        when (call.a) {
            "logout" -> result.a(null)
            "makeApiCall" -> bindings.activity.lifecycleScope.launch(Dispatchers.IO) {
                runEngineAttach(bindings, call, object : j_2.d_2 {
                    override fun a(value: Any?) = result.a(value)
                })
            }
            else -> CrashReporter.getInstance().recordException(
                IllegalArgumentException("Method Channel Exception : Method Name = ${call.a}, link = ${call.b}, channel = Session")
            )
        }
    }
}
