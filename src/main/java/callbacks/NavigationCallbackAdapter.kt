package callbacks

import crash.CrashReporter
import flutter.bridge.EngineBindings
import z20.h_2
import z20.i_2
import z20.j_2

/**
 * Answers the Flutter navigation channel by handing each method to the bridge's delegate. Only
 * "navigate" answers the result; an unknown method is reported and gets no reply.
 */
class NavigationCallbackAdapter(private val bindings: EngineBindings) : j_2.c_2 {
    override fun e(call: h_2, result: i_2) {
        val delegate = bindings.delegate
        val arguments = call.b
        when (call.a) {
            // A null argument throws NullPointerException here.
            "open_nav_from_dashboard" -> delegate.navigateFromDashboard(arguments!!.toString())
            "pop" -> delegate.onPop()
            "shareThroughExternalResources" -> delegate.shareToExternalApp(arguments!!.toString())
            "navigate" -> {
                delegate.onRoute(arguments!!.toString())
                result.a(null)
            }
            else -> CrashReporter.getInstance().recordException(
                IllegalArgumentException("Method Channel Exception : Method Name = ${call.a}, link = $arguments, channel = Navigation")
            )
        }
    }
}
