/*
 * Builds an EmptyViewBinding by inflating the empty-view widget layout and resolving its four
 * child views. As a () -> EmptyViewBinding it can be handed to anything that takes such a
 * function, such as lazy, and each call inflates a fresh view.
 */
package widgets

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import app.ui.binding.EmptyViewBinding
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

class EmptyViewFactory(private val context: Context) : () -> EmptyViewBinding {

    override fun invoke(): EmptyViewBinding {
        // Passing null as the parent means no layout params come from a container, and the caller
        // must attach the returned root itself.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view_widget, null, false)
        // Tracks the view id being looked up so a missing one can be reported.
        var missingId = R.id.contentCta
        val contentCta = ViewBindings.findChildViewById<Button>(view, R.id.contentCta)
        if (contentCta != null) {
            missingId = R.id.contentIv
            val contentIv = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.contentIv)
            if (contentIv != null) {
                missingId = R.id.description
                val description = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.description)
                if (description != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title)
                    if (title != null) {
                        // The root is cast to LinearLayout, so a layout whose root is another type
                        // fails here with ClassCastException.
                        return EmptyViewBinding(view as LinearLayout, contentCta, contentIv, description, title)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
