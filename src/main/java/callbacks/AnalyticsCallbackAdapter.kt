package callbacks

import crash.CrashReporter
import flutter.bridge.EngineBindings
import z20.h_2
import z20.i_2
import z20.j_2

/**
 * Answers the Flutter analytics channel: "track" hands its payload to the bridge's delegate and
 * succeeds; any other method is reported and gets no reply.
 */
class AnalyticsCallbackAdapter(private val bindings: EngineBindings) : j_2.c_2 {
    override fun e(call: h_2, result: i_2) {
        if (call.a == "track") {
            // Null arguments are passed on as the text "null".
            bindings.delegate.onLog(call.b.toString())
            result.a(null)
        } else {
            CrashReporter.getInstance().recordException(
                IllegalArgumentException("Method Channel Exception : Method Name = ${call.a}, link = ${call.b}, channel = Analytics")
            )
        }
    }
}
