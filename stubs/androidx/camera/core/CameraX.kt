// Stand-in for CameraX (camera-core), not served here: CameraX (R8 name w.s_2), the initialised
// camera system that ProcessCameraProvider holds. There is no camera here, so it holds nothing.
package androidx.camera.core

class CameraX
