// Stand-in for CameraX (camera-view), not served here: PreviewStreamStateObserver (R8 name a_2).
// d is the preview's implementation, whose g() (waitForNextFrame) gives a future that completes
// when the next frame has been drawn.
package androidx.camera.view

import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture

class PreviewStreamStateObserver(@JvmField val d: Implementation) {
    private var current: PreviewView.StreamState? = null

    /** The stream state last reported, for whoever watches the preview. */
    val streamState = MutableLiveData<PreviewView.StreamState>()

    /** updatePreviewStreamState: a state is posted only when it differs from the last one. */
    fun a(state: PreviewView.StreamState) {
        synchronized(this) {
            if (current == state) return
            current = state
        }
        streamState.postValue(state)
    }

    /** PreviewViewImplementation, as the observer uses it. */
    fun interface Implementation {
        fun g(): ListenableFuture<*>
    }
}
