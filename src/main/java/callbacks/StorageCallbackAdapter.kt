package callbacks

import crash.CrashReporter
import z20.h_2
import z20.i_2
import z20.j_2

/**
 * Answers the Flutter storage channel: "storage" gets a null success; any other method is reported
 * and gets no reply.
 */
class StorageCallbackAdapter : j_2.c_2 {
    override fun e(call: h_2, result: i_2) {
        if (call.a == "storage") {
            result.a(null)
        } else {
            CrashReporter.getInstance().recordException(
                IllegalArgumentException("Method Channel Exception : Method Name = ${call.a}, link = ${call.b}, channel = Storage")
            )
        }
    }
}
