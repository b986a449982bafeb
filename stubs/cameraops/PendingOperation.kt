// Stand-in for a CameraX (camera-camera2, not served) operation waiting on the camera: the merged
// callbacks only check its type.
package cameraops

open class PendingOperation
