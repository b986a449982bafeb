// Stand-in for CameraX (camera-core): metadata of a camera frame.
package androidx.camera.core

interface ImageInfo {
    val rotationDegrees: Int
}
