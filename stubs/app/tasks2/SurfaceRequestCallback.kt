// Stand-in for CameraX (camera-view), not served here: the listener told when a preview surface is
// no longer in use (OnSurfaceNotInUseListener), under the name app.tasks2.SurfaceRequestCallback
// that the app's R8 build gives it.
package app.tasks2

fun interface SurfaceRequestCallback {
    fun complete()
}
