package app.views

import android.view.View

/** AndroidX ViewCompat's API 21 helpers under the name the merged code calls them by. */
object ViewCompat {
    object Api21 {
        @JvmStatic
        fun setElevation(view: View, elevation: Float) = androidx.core.view.ViewCompat.setElevation(view, elevation)
    }
}
