// Stand-in for the Flutter embedding (not served here): the key event channel's response handler, under the
// name responders.KeyResponseBridge that the app's R8 build gives it. handledCallback is told whether the
// framework handled the key event.
package responders

import io.flutter.embedding.android.g_2

class KeyResponseBridge(@JvmField val handledCallback: g_2.b_2.a_2?)
