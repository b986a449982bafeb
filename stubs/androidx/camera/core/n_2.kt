// Stand-in for CameraX (camera-core), not served here: n_2, an internal class of camera-core whose
// a() the app's R8-merged runnable (app.callbacks.TaskRunnable, kind 1) posts. Its body belongs to
// the library, so the stand-in only names the member.
package androidx.camera.core

interface n_2 {
    fun a()
}
