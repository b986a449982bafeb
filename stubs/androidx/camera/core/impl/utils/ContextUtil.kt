// Stand-in for CameraX (camera-core), not served here: ContextUtil (R8 name y.d_2); a = the
// application context of a context (the context itself when it has none).
package androidx.camera.core.impl.utils

import android.content.Context

object ContextUtil {
    @JvmStatic
    fun a(context: Context): Context = context.applicationContext ?: context
}
