// Stand-in for the Flutter embedding, not served here: the codec a BasicMessageChannel uses to
// turn messages into bytes. No Dart side runs here, so nothing is ever encoded or decoded.
package io.flutter.plugin.common

interface MessageCodec<T>
