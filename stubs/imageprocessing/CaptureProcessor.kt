// Stand-in for CameraX (camera-core, not served): the image processor as the merged callbacks see it: the
// count of pending images kept under [lock], and refresh, which takes the next step once none is pending.
package imageprocessing

open class CaptureProcessor {
    val lock = Any()
    var pendingCount = 0
    var idle = true
        private set

    fun refresh() {
        synchronized(lock) {
            idle = pendingCount == 0
        }
    }
}
