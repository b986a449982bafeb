// Stand-in for the Flutter embedding, not served here: an engine that runs no Dart code.
package io.flutter.embedding.engine

import io.flutter.embedding.engine.dart.DartExecutor

open class FlutterEngine internal constructor(val initialRoute: String?) {
    val dartExecutor = DartExecutor()

    /** R8 name of dartExecutor in the app's code. */
    val c: DartExecutor get() = dartExecutor

    var isDestroyed = false
        private set

    fun destroy() {
        isDestroyed = true
    }
}
