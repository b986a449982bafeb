// Stand-in for CameraX (camera-core): thrown when a camera cannot be opened.
package androidx.camera.core

class CameraUnavailableException(val reason: Int, message: String?) : Exception(message)
