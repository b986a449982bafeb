// Stand-in for the Flutter embedding, not served here: FlutterJNI, the engine's native interface. The
// stand-in engine runs no Dart code and draws no text, so prefetching its default font manager is no work.
package io.flutter.embedding.engine

class FlutterJNI {
    fun prefetchDefaultFontManager() {}
}
