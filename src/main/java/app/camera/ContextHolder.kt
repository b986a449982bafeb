/*
 * Holds a context through a weak reference, so the holder does not keep it from being collected.
 */
package app.camera

import android.content.Context
import java.lang.ref.WeakReference

class ContextHolder(context: Context) {
    val contextRef = WeakReference(context)
}
