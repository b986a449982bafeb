// Stand-in for the Flutter embedding: where the Dart app bundle lives (the default "flutter_assets").
package io.flutter.embedding.engine.loader

import io.flutter.embedding.engine.FlutterJNI

class FlutterLoader {
    /** The loader's FlutterJNI (R8 name e). */
    @JvmField val e = FlutterJNI()

    fun findAppBundlePath(): String = "flutter_assets"
}
