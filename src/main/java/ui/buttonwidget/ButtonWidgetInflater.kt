/*
 * Builds a FrameButtonBinding by hand on each invocation, inflating the button widget layout and
 * pairing its root with the CTA button.
 */
package ui.buttonwidget

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.FrameButtonBinding
import `in`.raltanex.R

class ButtonWidgetInflater(private val context: Context) : () -> FrameButtonBinding {
    override fun invoke(): FrameButtonBinding {
        // With a null parent, the root's layout_ attributes are not applied until the view is
        // attached elsewhere.
        val view = LayoutInflater.from(context).inflate(R.layout.view_button_widget, null, false)
        // A missing cta_btn fails fast, naming the resource in the message.
        val button = ViewBindings.findChildViewById<Button>(view, R.id.cta_btn)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.cta_btn)
            )
        // The cast requires the layout root to be a FrameLayout, otherwise it throws
        // ClassCastException.
        return FrameButtonBinding(view as FrameLayout, button)
    }
}
