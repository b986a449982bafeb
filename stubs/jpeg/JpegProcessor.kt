// Stand-in for CameraX (camera-core, not served here): YuvToJpegProcessor, under the name jpeg.JpegProcessor
// that the app's R8 build gives it. lock guards closeCompleter, the completer of the future its close
// waits on, which the merged callback sets.
package jpeg

class JpegProcessor {
    @JvmField val lock = Any()

    @JvmField var closeCompleter: Any? = null
}
