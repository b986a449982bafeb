// Stand-in for CameraX (camera-core): a Surface handed to the camera once it is ready.
package androidx.camera.core.impl

open class DeferrableSurface
