// Stand-in for the Flutter embedding: where the Dart app bundle lives (the default "flutter_assets").
package io.flutter.embedding.engine.loader

class FlutterLoader {
    fun findAppBundlePath(): String = "flutter_assets"
}
