// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), not served here: the channel
// transport to Dart. No Dart VM runs here, so nothing is ever delivered.
package io.flutter.plugin.common

interface BinaryMessenger
