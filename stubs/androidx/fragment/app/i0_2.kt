// Stand-in for androidx.fragment's FragmentTransition.setViewVisibility (internal to the fragment
// library, so not reachable from here) under its R8 name i0_2.c: sets the visibility of each view.
package androidx.fragment.app

import android.view.View
import java.util.ArrayList

object i0_2 {
    @JvmStatic
    fun c(visibility: Int, views: ArrayList<View>) {
        for (view in views) {
            view.visibility = visibility
        }
    }
}
