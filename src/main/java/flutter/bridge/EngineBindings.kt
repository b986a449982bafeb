/*
 * Builds a Flutter engine from the shared engine group, using an entrypoint named main and the
 * given initial route, and opens five named channels on its engine.c.d. Properties initialize in
 * declaration order, so engine exists before any channel reads it. A null initialRoute reaches the
 * navigation channel in init as the text "null".
 */
package flutter.bridge

import com.raltanex.common.flutter.FlutterBaseActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.b_2
import z20.j_2

class EngineBindings(
    val activity: FlutterBaseActivity,
    delegate: FlutterBaseActivity,
    initialRoute: String?
) {

    val engine: FlutterEngine = run {
        // Throws IllegalStateException when the group is null, which is the case when
        // FlutterEngineGroupHolder failed to build it.
        val engineGroup = FlutterEngineGroupHolder.getInstance(activity.application).engineGroup
            ?: throw IllegalStateException("Engine Group Not Found")
        val entrypoint = n20.a_2.b_2(k20.b_2.a().a.d.b, "main")
        val options = b_2.b_3(activity)
        options.b = entrypoint
        options.c = initialRoute
        engineGroup.a(options)
    }

    val delegate: BridgeCallHandler = delegate

    val navigationChannel: j_2 = j_2(
        engine.c.d,
        "navigation.indmoney_channel"
    )

    val storageChannel: j_2 = j_2(
        engine.c.d,
        "storage.indmoney_channel"
    )

    val dataChannel: j_2 = j_2(
        engine.c.d,
        "data.indmoney_channel"
    )

    val analyticsChannel: j_2 = j_2(
        engine.c.d,
        "analytics.indmoney_channel"
    )

    val sessionChannel: j_2 = j_2(
        engine.c.d,
        "session.indmoney_channel"
    )

    init {
        navigationChannel.a("initialRoute", initialRoute.toString(), null)
    }
}
