/*
 * Owns the application's engine group: construction builds the group, then startEngine hands it
 * options with an entrypoint named main and no initial route. Exceptions in either step are caught
 * and passed to f_2.a().b as a message. If building the group fails, engineGroup stays null and
 * startEngine is not called, which later makes EngineBindings throw.
 */
package flutter.bridge

import android.app.Application
import app.session2.ThreadSafeLazy
import io.flutter.embedding.engine.b_2
import xd.f_2

class FlutterEngineGroupHolder(
    application: Application
) {

    var engineGroup: b_2? = null

    init {
        try {
            val flutterEngineGroup = b_2(application, null)
            engineGroup = flutterEngineGroup
            startEngine(application)
        } catch (exception: Exception) {
            f_2.a().b("Flutter Group Exception  - $exception")
        }
    }

    fun startEngine(application: Application) {
        try {
            val entrypoint = n20.a_2.b_2(k20.b_2.a().a.d.b, "main")
            engineGroup?.let { group ->
                val options = b_2.b_3(application)
                options.b = entrypoint
                options.c = null
                group.a(options)
            }
        } catch (exception: Exception) {
            f_2.a().b("Flutter Engine Creation Exception  - $exception")
        }
    }

    // Hands out one holder per application
    companion object : ThreadSafeLazy<FlutterEngineGroupHolder, Application>(::FlutterEngineGroupHolder)
}
