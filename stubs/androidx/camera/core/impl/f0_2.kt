// Stand-in for CameraX (camera-core), not served here: CaptureConfig (R8 name f0_2), the settings
// of one capture request.
package androidx.camera.core.impl

open class f0_2
