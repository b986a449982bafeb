// Stand-in for CameraX (camera-core), not served here: SurfaceRequest (R8 name q_2), a camera's
// request for a surface to draw into. e is the future that ends the request when cancelled;
// e_2 is its TransformationInfoListener (a = onTransformationInfoUpdate) and d_2 the
// TransformationInfo it is given.
package androidx.camera.core

import java.util.concurrent.CompletableFuture

class SurfaceRequest {
    @JvmField val e: CompletableFuture<Void?> = CompletableFuture()

    fun interface e_2 {
        fun a(info: d_2)
    }

    class d_2
}
