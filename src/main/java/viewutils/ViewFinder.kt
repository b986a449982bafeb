package viewutils

import android.view.View
import androidx.annotation.IdRes

/** The binding classes' name for androidx.viewbinding.ViewBindings.findChildViewById. */
object ViewFinder {

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, @IdRes id: Int): T? =
        androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
}
