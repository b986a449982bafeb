// Stand-in for the Flutter embedding (not served here): KeyboardManager (R8 name g_2), its Responder (b_2)
// and the callback through which a responder reports whether the framework handled a key event (a_2,
// whose a(handled) is onKeyEventHandled).
package io.flutter.embedding.android

class g_2 {
    interface b_2 {
        fun interface a_2 {
            fun a(handled: Boolean)
        }
    }
}
