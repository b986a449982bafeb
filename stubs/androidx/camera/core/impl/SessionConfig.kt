// Stand-in for CameraX (camera-core), not served here: SessionConfig (R8 name q1_2), the surfaces
// and settings of one capture session.
package androidx.camera.core.impl

open class SessionConfig(private val surfaces: List<DeferrableSurface>) {
    /** The session's surfaces (getSurfaces). */
    fun b(): List<DeferrableSurface> = surfaces
}
