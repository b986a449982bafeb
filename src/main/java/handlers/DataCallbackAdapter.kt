package handlers

import crash.CrashReporter
import z20.h_2
import z20.i_2
import z20.j_2

/**
 * Answers the Flutter data channel: "data" gets a null success; any other method is reported and
 * gets no reply.
 */
class DataCallbackAdapter : j_2.c_2 {
    override fun e(call: h_2, result: i_2) {
        if (call.a == "data") {
            result.a(null)
        } else {
            CrashReporter.getInstance().recordException(
                IllegalArgumentException("Method Channel Exception : Method Name = ${call.a}, link = ${call.b}, channel = Data")
            )
        }
    }
}
