package m1

import android.view.View
import androidx.core.view.ViewCompat

/** AndroidX core's ViewCompat (R8 name m1.i0_2) as the merged code calls it. */
object i0_2 {
    /** ViewCompat's API 19 helpers (R8 name g_2): c = isLaidOut. */
    object g_2 {
        @JvmStatic
        fun c(view: View): Boolean = ViewCompat.isLaidOut(view)
    }
}
