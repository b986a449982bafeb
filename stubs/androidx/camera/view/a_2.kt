// Stand-in for CameraX (camera-view), not served here: PreviewStreamStateObserver (R8 name a_2).
// d is the preview's implementation, whose g() (waitForNextFrame) gives a future that completes
// when the next frame has been drawn.
package androidx.camera.view

class a_2(@JvmField val d: Implementation) {
    /** PreviewViewImplementation, as the observer uses it. */
    fun interface Implementation {
        fun g(): vc.b_2
    }
}
