// Stand-in for CameraX (camera-core), not served here: m_2, an image reader (an ImageReaderProxy)
// of camera-core's capture pipeline under its R8 name, as the app's R8-merged dispatchers reach it: a is the lock that guards
// k, the completer of its close future; a() is its close step. b is its image-available callback
// (this$0 = the reader it belongs to), e_2 the listener type of its capture callbacks. Their bodies
// belong to the library, so the stand-in only names the members.
package androidx.camera.core

import androidx.camera.core.impl.ImageReaderProxy
import futures.FutureAdapter

abstract class m_2 : ImageReaderProxy {
    @JvmField val a = Any()

    @JvmField var k: FutureAdapter.Completer? = null

    open fun a() {}

    class b(@JvmField val `this$0`: m_2)

    interface e_2
}
