// Stand-in for CameraX (camera-core), not served here: SessionProcessorSurface (R8 name s1_2), a
// session surface that a session processor provides and owns.
package androidx.camera.core.impl

open class SessionProcessorSurface : DeferrableSurface()
