// Stand-in for CameraX (camera-core), not served here: h_2, camera-core's ImageCapture under its R8
// name, as the app's R8-merged dispatchers reach it: h_3 its capture-request processor (c() processes
// the next request), b_2 and c_2 the callback types of that processor, g_2 the callback type of a
// capture. Their bodies belong to the library, so the stand-in only names the types and members.
package androidx.camera.core

class h_2 {
    interface h_3 {
        fun c()

        interface b_2

        interface c_2
    }

    interface g_2
}
