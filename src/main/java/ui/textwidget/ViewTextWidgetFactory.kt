/*
 * Builds a ViewTextWidgetBinding each time it is invoked, by inflating the text widget layout and
 * finding its text view.
 */
package ui.textwidget

import `in`.raltanex.R
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.ViewTextWidgetBinding
import com.google.android.material.textview.MaterialTextView

class ViewTextWidgetFactory(
    private val context: Context
) : () -> ViewTextWidgetBinding {
  override fun invoke(): ViewTextWidgetBinding {

    val inflater = LayoutInflater.from(context)
    // Inflated with no parent and not attached, so the caller decides where the view goes.
    val view = inflater.inflate(R.layout.view_text_widget, null, false)
    val tvText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_text) ?: throw NullPointerException(
        "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_text)))

    // Requires the layout's root to be a FrameLayout, otherwise the cast throws.
    val binding = ViewTextWidgetBinding(view as FrameLayout, tvText)
    return binding
  }
}
