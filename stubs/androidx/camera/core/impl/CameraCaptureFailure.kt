// Stand-in for CameraX (camera-core), not served here: CameraCaptureFailure (R8 name l_2), why a
// capture failed. No camera runs here, so none is ever made.
package androidx.camera.core.impl

class CameraCaptureFailure
