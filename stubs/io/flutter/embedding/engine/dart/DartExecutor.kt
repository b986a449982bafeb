// Stand-in for the Flutter embedding: runs Dart code for an engine and carries its channels. Nothing
// is executed here.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger

class DartExecutor : BinaryMessenger {
    class DartEntrypoint(@JvmField val pathToBundle: String, @JvmField val dartEntrypointFunctionName: String)

    val binaryMessenger: BinaryMessenger get() = this

    /** R8 name of binaryMessenger in the app's code. */
    val d: BinaryMessenger get() = this
}
