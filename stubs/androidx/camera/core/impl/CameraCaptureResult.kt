// Stand-in for CameraX (camera-core), not served here: CameraCaptureResult (R8 name s_2), the
// metadata of a completed capture. No camera runs here, so none is ever made.
package androidx.camera.core.impl

interface CameraCaptureResult
