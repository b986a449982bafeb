/*
 * Inflates the circular image layout without a parent and wraps its FrameLayout root and
 * circularViewIv image in an IconFrameBinding. It throws at once if the image view is absent.
 */
package app.widgets2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.IconFrameBinding
import `in`.raltanex.R

class CircularImageBindingFactory(
    private val context: Context
) : () -> IconFrameBinding {

    override fun invoke(): IconFrameBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.view_circular_imageview_2, null, false)
        val icon = view.findViewById<AppCompatImageView>(R.id.circularViewIv)
        if (icon == null) {
            // The exception message names the id's resource name rather than its raw integer.
            val resourceName = view.resources.getResourceName(R.id.circularViewIv)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast assumes the layout root is a FrameLayout; any other root throws
        // ClassCastException.
        return IconFrameBinding(
            view as FrameLayout,
            icon
        )
    }
}
