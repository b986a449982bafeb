// n20.a_2: the app's R8 name for DartExecutor; n20.a_2.b_2(path, function) = DartExecutor.DartEntrypoint.
package n20

import io.flutter.embedding.engine.dart.DartExecutor

object a_2 {
    @JvmStatic
    fun b_2(pathToBundle: String, dartEntrypointFunctionName: String) =
        DartExecutor.DartEntrypoint(pathToBundle, dartEntrypointFunctionName)
}
