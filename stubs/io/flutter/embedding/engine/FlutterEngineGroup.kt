// Stand-in for the Flutter embedding: makes engines (here, engines that run nothing).
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.dart.DartExecutor

open class FlutterEngineGroup(val context: Context, val dartVmArgs: Array<String>?) {
    open class Options(val context: Context) {
        var dartEntrypoint: DartExecutor.DartEntrypoint? = null
        var initialRoute: String? = null
    }

    fun createAndRunEngine(options: Options): FlutterEngine = FlutterEngine(options.initialRoute)
}
