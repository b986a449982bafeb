// Stand-in for the FlutterFire Crashlytics plugin (not served here): FlutterError, the exception a Dart
// error is recorded as.
package io.flutter.plugins.firebase.crashlytics

class FlutterError(message: String) : Exception(message)
