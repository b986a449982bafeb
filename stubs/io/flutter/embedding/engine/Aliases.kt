// io.flutter.embedding.engine.b_2: the app's R8 name for FlutterEngineGroup, joined to the Flutter
// stand-in. b_2(context, args).a(options) = createAndRunEngine(options);
// b_2.b_3(context) = Options, with b = dartEntrypoint and c = initialRoute.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.dart.DartExecutor

class b_2(context: Context, dartVmArgs: Array<String>?) : FlutterEngineGroup(context, dartVmArgs) {
    class b_3(context: Context) : Options(context) {
        var b: DartExecutor.DartEntrypoint?
            get() = dartEntrypoint
            set(value) { dartEntrypoint = value }

        var c: String?
            get() = initialRoute
            set(value) { initialRoute = value }
    }

    fun a(options: Options): FlutterEngine = createAndRunEngine(options)
}
