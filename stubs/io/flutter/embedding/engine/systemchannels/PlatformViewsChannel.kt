// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), not served here: the system channel
// "flutter/platform_views" that tells Dart about platform-view events. No Dart side runs here.
package io.flutter.embedding.engine.systemchannels

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class PlatformViewsChannel(messenger: BinaryMessenger) {
    @JvmField
    val channel: MethodChannel = MethodChannel(messenger, "flutter/platform_views")
}
