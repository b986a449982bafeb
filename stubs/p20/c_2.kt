// Stand-in for the Flutter embedding, not served here: c_2, FlutterLoader's initialization task under its R8
// name, as the app's R8-merged runnable (app.callbacks.SwitchRunnable, default kind) reaches it to prefetch
// the default font manager: b is the loader it belongs to. Its body belongs to the embedding, so the
// stand-in only names the member.
package p20

import io.flutter.embedding.engine.loader.FlutterLoader

class c_2(@JvmField val b: FlutterLoader)
