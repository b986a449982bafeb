package viewcompat

import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

/** AndroidX's ViewCompat under the name the merged callback classes use. */
object ViewSupport {
    /** Hands [payload] to the view's receivers; what none of them consumed comes back (null when all was taken). */
    @JvmStatic
    fun receiveContent(view: View, payload: ContentInfoCompat): ContentInfoCompat? =
        ViewCompat.performReceiveContent(view, payload)
}
