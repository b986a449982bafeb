package bindings

import android.view.View
import androidx.annotation.IdRes

/** The binding classes' name for androidx.viewbinding.ViewBindings.findChildViewById. */
object ViewLookup {

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, @IdRes id: Int): T? =
        androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findChildView(rootView: View, @IdRes id: Int): T? = findChildViewById(rootView, id)
}
