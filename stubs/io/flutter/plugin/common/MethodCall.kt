// Stand-in for the Flutter embedding: a method call arriving on a MethodChannel.
package io.flutter.plugin.common

class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?)
