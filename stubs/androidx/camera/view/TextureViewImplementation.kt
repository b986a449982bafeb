// Stand-in for CameraX (camera-view, not served here): TextureViewImplementation, PreviewView's TextureView
// mode. mNextFrameCompleter holds the completer of the future that waits for the next frame.
package androidx.camera.view

import java.util.concurrent.atomic.AtomicReference

class TextureViewImplementation {
    @JvmField val mNextFrameCompleter = AtomicReference<Any?>()
}
